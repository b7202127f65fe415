package com.privevik.itrdc.deskreport.bean;

/**
 * Contact details read from the stored login user info JSON.
 */
public class ReportUserInfo {
    private String mobilephone;
    private String email;
    private String userName;

    public String getMobilephone() {
        return mobilephone;
    }

    public String getEmail() {
        return email;
    }

    public String getUserName() {
        return userName;
    }
}
