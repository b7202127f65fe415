package com.privevik.itrdc.clouddesk.desktop.data;

import java.util.List;

/**
 * One page of the version history (pageVersion response body).
 */
public class VersionListData {

    private List<VersionData> list;
    private boolean hasNextPage;

    public List<VersionData> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
