/*
 * Response to both visitor-desktop requests: the assigned desktopId, its connection details as a
 * DeskDetailData, and the goingRetry flag.
 */
package com.privevik.itrdc.clouddesk.desktop.data;

public class DeskVisitorData {

    /**
     * desktopId
     */
    private String desktopId;

    /**
     * 试用桌面详情
     */
    private DeskDetailData desktopInfo;

    /**
     * 是否为重试的返回数据
     */
    private boolean goingRetry;

    public String getDesktopId() {
        return desktopId;
    }

    public DeskDetailData getDesktopInfo() {
        return desktopInfo;
    }

    /**
     * False unless it has been set.
     */
    public boolean isGoingRetry() {
        return goingRetry;
    }

    public void setDesktopId(String desktopId) {
        this.desktopId = desktopId;
    }

    public void setDesktopInfo(DeskDetailData desktopInfo) {
        this.desktopInfo = desktopInfo;
    }

    public void setGoingRetry(boolean goingRetry) {
        this.goingRetry = goingRetry;
    }
}
