/*
 * Holds the connection details for one chosen desktop: certificates, external and internal
 * host/port pairs, token, server timestamp, USB filter, LVS settings and a comma-separated list of
 * speed-test addresses. Beyond plain getters and setters, it classifies that list by splitting on
 * commas and testing each entry with isInternalIP. Callers get either the first internal entry or
 * the first external entry, with a fixed fallback when no entry qualifies.
 */
package com.privevik.itrdc.clouddesk.desktop.data;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeskDetailData {

    /**
     * desktopId
     */
    private String desktopId;


    /**
     * CaCert
     */
    private String caCert;


    /**
     * ClientCert
     */
    private String clientCert;


    /**
     * ClientKey
     */
    private String clientKey;


    /**
     * subject
     */
    private String subject;


    /**
     * host
     */
    private String host;


    /**
     * port
     */
    private String port;

    /**
     * 桌面内网服务器ip;
     */
    private String internalIp;

    /**
     * 桌面内网服务器port;
     */
    private String internalPort;

    /**
     * chooseNet stores this value in AccountBusinessProvider.
     */
    private String token;


    /**
     * 水印
     */
    private String waterMark;


    /**
     * 服务器时间戳
     */
    private long timestamp;


    /**
     * chooseNet copies this onto the selected DeskTopData.
     */
    private String status;

    /**
     * 终端对应的公网ip
     */
    private String extranetIpAddr;

    /**
     * 过滤器
     */
    private String filterString;

    //剩余时间
    private long restTryoutTime;

    /**
     * 网络测速地址
     */
    private String networkSpeedTestUrl;

    //当前环境是否开启LVS 负载 1：开启 0：关闭
    private int spiceLvsEnable;

    //内网lvs主vip
    private String spiceLvsInHost;
    //内网lvs备vip
    private String spiceLvsInHostBak;
    //外网lvs主vip
    private String spiceLvsOutHost;
    //外网lvs备vip
    private String spiceLvsOutHostBak;

    public String getCaCert() {
        return caCert;
    }

    public String getClientCert() {
        return clientCert;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getDesktopId() {
        return desktopId;
    }

    //内网网测地址
    public String getInternalNetworkSpeedTestUrl(){

        // Null or empty input returns an empty string, not the fallback address.
        if (TextUtils.isEmpty(networkSpeedTestUrl)){
            return "";
        }

        String [] strs = networkSpeedTestUrl.split(",");

        if (strs.length>0){
            for (String str : strs) {
                if (isInternalIP(str)) {
                    return str;
                }
            }
        }

        // Reached only when no entry matches isInternalIP.
        return "0.0.0.0:8888";
    }

    //外网测速地址
    public String getExternalNetworkSpeedTestUrl(){
        if (TextUtils.isEmpty(networkSpeedTestUrl)){
            return "";
        }

        String [] strs = networkSpeedTestUrl.split(",");

        if (strs.length>0){
            for (String str : strs) {
                if (!isInternalIP(str)) {
                    return str;
                }
            }
        }

        // Reached only when every entry matches isInternalIP.
        return "0.0.0.0:8888";
    }

    //判断是否是内网ip
    public boolean isInternalIP( String ipAddress) {

        if (ipAddress==null){return false;}

        Pattern REGEX = Pattern.compile("^1(3|9)2.+");
        Matcher matcher = REGEX.matcher(ipAddress);
        return matcher.matches();
    }

    public String getExtranetIpAddr() {
        return extranetIpAddr;
    }

    public String getFilterString() {
        return filterString;
    }

    public String getHost() {
        return host;
    }

    public String getInternalIp() {
        return internalIp;
    }

    public String getInternalPort() {
        return internalPort;
    }

    public String getNetworkSpeedTestUrl() {
        return networkSpeedTestUrl;
    }

    public String getPort() {
        return port;
    }

    public long getRestTryoutTime() {
        return restTryoutTime;
    }

    /**
     * updateLvsHost reads this, and any value above 0 turns LVS on.
     */
    public int getSpiceLvsEnable() {
        return spiceLvsEnable;
    }

    public String getSpiceLvsInHost() {
        return spiceLvsInHost;
    }

    public String getSpiceLvsInHostBak() {
        return spiceLvsInHostBak;
    }

    public String getSpiceLvsOutHost() {
        return spiceLvsOutHost;
    }

    public String getSpiceLvsOutHostBak() {
        return spiceLvsOutHostBak;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * chooseNet compares this with the local requestTime; a value of 0 or less means no offset is
     * applied.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getWaterMark() {
        return waterMark;
    }

    public void setCaCert(String caCert) {
        this.caCert = caCert;
    }

    public void setClientCert(String clientCert) {
        this.clientCert = clientCert;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setDesktopId(String desktopId) {
        this.desktopId = desktopId;
    }

    public void setExtranetIpAddr(String extranetIpAddr) {
        this.extranetIpAddr = extranetIpAddr;
    }

    public void setFilterString(String filterString) {
        this.filterString = filterString;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setInternalIp(String internalIp) {
        this.internalIp = internalIp;
    }

    public void setInternalPort(String internalPort) {
        this.internalPort = internalPort;
    }

    public void setNetworkSpeedTestUrl(String networkSpeedTestUrl) {
        this.networkSpeedTestUrl = networkSpeedTestUrl;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setRestTryoutTime(long restTryoutTime) {
        this.restTryoutTime = restTryoutTime;
    }

    public void setSpiceLvsEnable(int spiceLvsEnable) {
        this.spiceLvsEnable = spiceLvsEnable;
    }

    public void setSpiceLvsInHost(String spiceLvsInHost) {
        this.spiceLvsInHost = spiceLvsInHost;
    }

    public void setSpiceLvsInHostBak(String spiceLvsInHostBak) {
        this.spiceLvsInHostBak = spiceLvsInHostBak;
    }

    public void setSpiceLvsOutHost(String spiceLvsOutHost) {
        this.spiceLvsOutHost = spiceLvsOutHost;
    }

    public void setSpiceLvsOutHostBak(String spiceLvsOutHostBak) {
        this.spiceLvsOutHostBak = spiceLvsOutHostBak;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWaterMark(String waterMark) {
        this.waterMark = waterMark;
    }
}
