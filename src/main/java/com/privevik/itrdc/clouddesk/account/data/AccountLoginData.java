/*
 * Holds one account's login details (device type, contact fields, tenant, user identity, a secret
 * key and a timestamp) as plain strings. Each field has one getter and one setter that read or
 * write it directly, with no checks or conversion. A field stays null until its setter runs, and
 * an empty or malformed value is stored exactly as given. The timestamp is kept as text too, so
 * any parsing into a time is left to whoever reads it.
 */
package com.privevik.itrdc.clouddesk.account.data;

public class AccountLoginData {

    private String deviceType;

    private String email;

    private String loginUserType;

    private String mobilephone;

    /**
     * Kept like every other field: the setter stores the string as passed, and the getter hands
     * back that same reference.
     */
    private String secretKey;

    private String tenantId;

    private String tenantName;

    private String timestamp;

    private String userAccount;

    private String userId;

    private String userName;

    public String getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginUserType() {
        return loginUserType;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginUserType(String loginUserType) {
        this.loginUserType = loginUserType;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
