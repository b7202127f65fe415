package com.privevik.itrdc.clouddesk.account.data;

import java.util.List;

/**
 * One page of login logs from getLogs.
 */
public class LogListData {
    private List<LogItemData> list;
    private boolean hasNextPage;

    public List<LogItemData> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
