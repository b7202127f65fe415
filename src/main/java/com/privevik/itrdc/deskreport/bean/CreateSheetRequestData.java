/*
 * Pairs the signed AppInfo with the WheetInfo describing the sheet as one request body; the
 * accessors for appInfo are named getInfo and setInfo.
 */
package com.privevik.itrdc.deskreport.bean;

public class CreateSheetRequestData {

    public static int LOGIN_STATE_0= 0;
    public static int LOGIN_STATE_1 = 1;
    private AppInfo appInfo;
    private WheetInfo wheetInfo;

    public AppInfo getInfo() {
        return appInfo;
    }

    public WheetInfo getWheetInfo() {
        return wheetInfo;
    }

    public void setInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setWheetInfo(WheetInfo wheetInfo) {
        this.wheetInfo = wheetInfo;
    }
}
