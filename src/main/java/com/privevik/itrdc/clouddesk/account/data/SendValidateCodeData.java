/*
 * Carries the fields for sending a validation code (a mail URL, a mobile phone and a type) as
 * plain strings, with direct getters and setters and no checks.
 */
package com.privevik.itrdc.clouddesk.account.data;

public class SendValidateCodeData {

    private String mailUrl;

    private String mobilePhone;

    private String type;

    public String getMailUrl() {
        return mailUrl;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getType() {
        return type;
    }

    public void setMailUrl(String mailUrl) {
        this.mailUrl = mailUrl;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
