/*
 * Request body for the history query: the signed AppInfo together with the filter and paging data
 * in workSheetReqVO. Both are kept exactly as set, with no checks.
 */
package com.privevik.itrdc.deskreport.bean;

public class ReportHistoryRequestData {
    private AppInfo appInfo;
    private ReportHistoryWorkSheetRequestData workSheetReqVO;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public ReportHistoryWorkSheetRequestData getWorkSheetReqVO() {
        return workSheetReqVO;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setWorkSheetReqVO(ReportHistoryWorkSheetRequestData workSheetReqVO) {
        this.workSheetReqVO = workSheetReqVO;
    }
}
