/*
 * Holds one device and desktop report: client and system versions, device identity, CPU, memory,
 * disk and network readings, an error code and message, plus tenant, token and account. Every
 * field is a String with a plain getter and setter, so numeric readings keep whatever text the
 * caller supplied and nothing is validated. toString renders most of the values as one line.
 */
package com.privevik.itrdc.deskreport.bean;

public class ReportModel {
    /**
     * No constructor sets defaults, so any field that is never set stays null.
     */
    private String clientVersion;
    private String cloudUrls;
    /**
     * The rate fields are text, so a reading such as 37.5 is stored only in the form the caller
     * formats it, for example "37.5".
     */
    private String cpuRate;
    private String desktopId;
    private String deviceCode;
    private String deviceName;
    private String deviceType;
    private String diskRate;
    private String errorCode;
    private String ext;
    private String memRate;
    private String msg;
    /**
     * Network delay and the up and down shake values follow the same rule as the rate fields and
     * sit beside netRate.
     */
    private String netDelay;
    private String netDownShake;
    private String netRate;
    private String netUpShake;
    /**
     * operTime is free text like the other fields; no time format is enforced here.
     */
    private String operTime;
    private String sysVersion;
    //租户 ID。
    private String tenantCode;
    //监控token
    private String token;
    //用户帐号
    private String userAccount;

    /**
     * The accessors below only read and write the fields; none of them copies, trims or converts a
     * value.
     */
    public String getClientVersion() {
        return clientVersion;
    }

    public String getCloudUrls() {
        return cloudUrls;
    }

    public String getCpuRate() {
        return cpuRate;
    }

    public String getDesktopId() {
        return desktopId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDiskRate() {
        return diskRate;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getExt() {
        return ext;
    }

    public String getMemRate() {
        return memRate;
    }

    public String getMsg() {
        return msg;
    }

    public String getNetDelay() {
        return netDelay;
    }

    public String getNetDownShake() {
        return netDownShake;
    }

    public String getNetRate() {
        return netRate;
    }

    public String getNetUpShake() {
        return netUpShake;
    }

    public String getOperTime() {
        return operTime;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getToken() {
        return token;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setCloudUrls(String cloudUrls) {
        this.cloudUrls = cloudUrls;
    }

    public void setCpuRate(String cpuRate) {
        this.cpuRate = cpuRate;
    }

    public void setDesktopId(String desktopId) {
        this.desktopId = desktopId;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDiskRate(String diskRate) {
        this.diskRate = diskRate;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setMemRate(String memRate) {
        this.memRate = memRate;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNetDelay(String netDelay) {
        this.netDelay = netDelay;
    }

    public void setNetDownShake(String netDownShake) {
        this.netDownShake = netDownShake;
    }

    public void setNetRate(String netRate) {
        this.netRate = netRate;
    }

    public void setNetUpShake(String netUpShake) {
        this.netUpShake = netUpShake;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Builds one line with each value in single quotes, so a null field shows as 'null'. netDelay,
     * netDownShake and netUpShake have getters and setters but are not part of this text, while
     * the token and account values appear as stored.
     */
    @Override
    public String toString() {
        return "ReportModel{" +
                "clientVersion='" + clientVersion + '\'' +
                ", cloudUrls='" + cloudUrls + '\'' +
                ", cpuRate='" + cpuRate + '\'' +
                ", desktopId='" + desktopId + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", diskRate='" + diskRate + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", ext='" + ext + '\'' +
                ", memRate='" + memRate + '\'' +
                ", msg='" + msg + '\'' +
                ", netRate='" + netRate + '\'' +
                ", operTime='" + operTime + '\'' +
                ", sysVersion='" + sysVersion + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", token='" + token + '\'' +
                ", userAccount='" + userAccount + '\'' +
                '}';
    }
}
