/*
 * Filter and paging fields for the history query, all held as strings with no parsing or checks;
 * ReportHistoryRequestData carries this object as workSheetReqVO.
 */
package com.privevik.itrdc.deskreport.bean;

public class ReportHistoryWorkSheetRequestData {
    private String userAcount;
    /**
     * Page size and page number are text, so callers convert numbers first; for example, 20
     * becomes "20". Nothing here checks that the values are numeric or positive.
     */
    private String pageSize;
    private String pageNum;
    private String wsheetCode;
    /**
     * Start and end dates are likewise stored as given, with no check on format or order.
     */
    private String startDate;
    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUserAcount() {
        return userAcount;
    }

    public String getWsheetCode() {
        return wsheetCode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserAcount(String userAcount) {
        this.userAcount = userAcount;
    }

    public void setWsheetCode(String wsheetCode) {
        this.wsheetCode = wsheetCode;
    }
}
