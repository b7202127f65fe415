package com.privevik.itrdc.deskreport.bean;

import java.util.List;

/**
 * One page of the work-sheet history, as qryWorkSheet returns it.
 */
public class ReportHistoryListData {
    private List<ReportHistortyListItemData> list;
    private boolean hasNextPage;

    public List<ReportHistortyListItemData> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
