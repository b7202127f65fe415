package com.privevik.itrdc.clouddesk.account.data;

/**
 * A saved login user of the drop-down list, kept as JSON under the field name user; no password
 * is written here.
 */
public class AccountUserData {
    private String user;
    private String pwd;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
