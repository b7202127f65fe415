/*
 * Handles one page of the log list. The first page clears the adapter, a non-empty page is grouped
 * by day and appended, and the page counter and load-more switch follow hasNextPage. On error,
 * existing rows stay visible, and the error view appears only when nothing is loaded.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.clouddesk.account.business.LogActivityBusiness;
import com.privevik.itrdc.clouddesk.account.data.LogItemData;
import com.privevik.itrdc.clouddesk.account.data.LogListData;
import com.privevik.itrdc.clouddesk.account.data.LogListItemData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;

import java.util.List;

class LogListSubscriber extends BaseSubscriber<LogListData> {

    final LogActivity activity;

    LogListSubscriber(LogActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNext(LogListData logListData) {

        // currentPage still equal to pageNumber marks this response as the first page, so earlier
        // rows are dropped first.
        if (activity.currentPage == activity.pageNumber) {
            activity.adapter.clearList();
        }

        if (logListData == null || logListData.getList() == null || logListData.getList().size() == 0) {
            // For an empty page, earlier rows keep the content view, or else the empty view shows;
            // currentPage does not advance.
            if (activity.adapter.getCount() > 0) {
                activity.setConentView();
            } else {
                activity.setEmptyView();
            }
            activity.mRefreshLayout.finishLoadMore();
        } else {
            LogListItemData lastDataItem;
            if (activity.adapter.getCount() == 0) {
                lastDataItem = null;
            } else {
                // The last row is passed on so that groupLogsByDay can see where the previous page
                // ended.
                lastDataItem = activity.adapter.getData().get(activity.adapter.getCount() - 1);
            }

            List<LogItemData> logItemList = logListData.getList();
            List<LogListItemData> logListItemList = IncubatorManager.getInstance(LogActivityBusiness.class).groupLogsByDay(lastDataItem, logItemList);
            activity.adapter.appentToList(logListItemList);
            activity.setConentView();
            if (!logListData.isHasNextPage()) {
                activity.mRefreshLayout.setEnableLoadMore(false);
            } else {
                activity.mRefreshLayout.setEnableLoadMore(true);
                // Advances only when more pages exist. Example: with pageNumber 1, a first page
                // that has a next page moves currentPage to 2, so the next response no longer
                // clears the list.
                activity.currentPage++;
            }
            activity.mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.mRefreshLayout.finishLoadMore();
        if (activity.adapter.getData() != null && activity.adapter.getData().size() > 0) {
            activity.setConentView();
        } else {
            activity.setErrorTip(HttpErrors.toApiException(e).getMessage());
            activity.setErrorView();
        }
    }
}
