/*
 * Builds a signed identity block for the app's requests: createAppInfo picks an app id and key by
 * device type, fills fixed values and the current time, then signs their concatenation through
 * SignUtils. The getters and setters only read and write fields, so setting any field after
 * createAppInfo leaves the stored sign matching the old values.
 */
package com.privevik.itrdc.deskreport.bean;

import com.privevik.itrdc.deskreport.util.SignUtils;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

public class AppInfo {
    private String appId;
    private String operStaff;
    private int orgId;
    private String sign;
    private int tenantId;
    private long timeStamp;


    /**
     * Fields are set before signing because the signed text reads them back through the getters
     * and the tenantId field. The sign differs on every call, since the timestamp is the current
     * time in milliseconds.
     */
    public static  AppInfo createAppInfo(){
        AppInfo appInfo = new AppInfo();
        String appId;
        String key;
        // The device check only chooses which app id and key pair is used; every other value is
        // the same on both branches.
        boolean isIptvDevice = DeviceUtils.isIptvDevice(IncubatorManager.getApplication());
        if(isIptvDevice){
            appId = "1006";
            key="YOUR_IPTV_SIGN_KEY";
        }else{
            DeviceUtils.isLargeScreen(IncubatorManager.getApplication());
            appId = "1005";
            key = "YOUR_SIGN_KEY";
        }

        String operStaff = "-2";
        int orgId = -2;
        int tenantId = -2;
        long timeStamp = System.currentTimeMillis();
        appInfo.setAppId(appId);
        appInfo.setOperStaff(operStaff);
        appInfo.setOrgId(orgId);
        appInfo.setTenantId(tenantId);
        appInfo.setTimeStamp(timeStamp);
        // The first operand is a String, so the ints and the long are appended as decimal text.
        // With app id "1005" the text starts "1005-2-2-2", followed by the timestamp digits and
        // then the key.
        appInfo.setSign(SignUtils.sign(appInfo.getAppId()+ appInfo.getOperStaff()+ appInfo.getOrgId() + appInfo.tenantId + timeStamp + key));
        return appInfo;
    }



    public String getAppId() {
        return appId;
    }

    public String getOperStaff() {
        return operStaff;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getSign() {
        return sign;
    }

    public int getTenantId() {
        return tenantId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOperStaff(String operStaff) {
        this.operStaff = operStaff;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
