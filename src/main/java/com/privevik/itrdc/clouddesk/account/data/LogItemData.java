package com.privevik.itrdc.clouddesk.account.data;

/**
 * One login log entry from getLogs / searchLogs. The times are epoch milliseconds as text.
 */
public class LogItemData {
    private String deviceType;
    private String deviceName;
    private String userName;
    private String loginTime;
    private String logoutTime;

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getLogoutTime() {
        return logoutTime;
    }
}
