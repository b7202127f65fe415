/*
 * Same page merge as the load subscriber, but more lenient with empty results. A null or empty
 * page only stops the spinner, and shows the empty view when it is the first page. A failure shows
 * the error view only when no rows are listed yet.
 */
package com.privevik.itrdc.deskreport.activity;

import com.privevik.itrdc.deskreport.bean.ReportHistoryItemData;
import com.privevik.itrdc.deskreport.bean.ReportHistoryListData;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;

import java.util.ArrayList;
import java.util.List;

class ReportHistoryRefreshSubscriber extends BaseSubscriber<ReportHistoryListData> {
  final ReportHistoryListAndActivity activity;

  ReportHistoryRefreshSubscriber(ReportHistoryListAndActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(ReportHistoryListData t) {
    // A null response or an empty list ends the load-more spinner and leaves the page number
    // untouched. The empty view appears only for the first page.
    if (t == null || t.getList() == null || t.getList().size() == 0) {
      activity.mRefreshLayout.finishLoadMore();
      if (activity.pageNumber == activity.firstPage) {
        activity.setEmptyView();
      }
    } else {
      if (t.getList() != null && t.getList().size() > 0) {
        // Rows are cleared only for the first page, so a repeated first-page request replaces the
        // old rows instead of adding to them.
        if (activity.pageNumber == activity.firstPage) {
          activity.reportAdapter.clearList();
        }
        List<ReportHistoryItemData> infoList = new ArrayList<>();
        for (int i = 0; i < t.getList().size(); i++) {
          // Type 1 for every row, matching the adapter's view type.
          ReportHistoryItemData data = new ReportHistoryItemData(1);
          infoList.add(data);
          data.setWheetInfo(t.getList().get(i).getWorkSheetVO());
        }
        activity.reportAdapter.appentToList(infoList);
      }
      activity.setConentView();

      // With no next page load-more is turned off and pageNumber stays. Otherwise it is turned on
      // and the counter moves to the next page.
      if (!t.isHasNextPage()) {
        activity.mRefreshLayout.setEnableLoadMore(false);
      } else {
        activity.mRefreshLayout.setEnableLoadMore(true);
        activity.pageNumber++;
      }
      activity.mRefreshLayout.finishLoadMore();
    }
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
    activity.mRefreshLayout.finishLoadMore();
    // With rows already shown, an error only stops the spinner and keeps the list. With none, the
    // error message replaces the list.
    if (activity.reportAdapter.getData() != null && activity.reportAdapter.getData().size() > 0) {
      activity.setConentView();
    } else {
      activity.setErrorTip(HttpErrors.toApiException(e).getMessage());
      activity.setErrorView();
    }
  }
}
