package com.privevik.itrdc.clouddesk.notice.data;

import java.util.List;

/**
 * One page of notices (notice/page response body).
 */
public class NoticeListData {

    private List<NoticeData> list;
    private boolean hasNextPage;

    public List<NoticeData> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
