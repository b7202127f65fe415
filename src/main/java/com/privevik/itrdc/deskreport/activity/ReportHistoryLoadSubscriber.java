/*
 * Merges one page of report history into the list activity's adapter, page counter and load-more
 * state. The first page replaces the list and later pages are appended. pageNumber advances only
 * when the response reports another page, so the next request asks for that page.
 */
package com.privevik.itrdc.deskreport.activity;

import com.privevik.itrdc.deskreport.bean.ReportHistoryItemData;
import com.privevik.itrdc.deskreport.bean.ReportHistoryListData;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class ReportHistoryLoadSubscriber extends BaseSubscriber<ReportHistoryListData> {
  final ReportHistoryListAndActivity activity;

  ReportHistoryLoadSubscriber(ReportHistoryListAndActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(ReportHistoryListData t) {
    // An empty or null list falls to the else branch, which clears every row shown, whatever the
    // page number.
    if (t.getList() != null && t.getList().size() > 0) {
      if (activity.pageNumber == activity.firstPage) {
        activity.reportAdapter.clearList();
      }
      List<ReportHistoryItemData> infoList = new ArrayList<>();
      for (int i = 0; i < t.getList().size(); i++) {
        // Every row is wrapped with type 1, which the adapter uses as its view type.
        ReportHistoryItemData data =
            new ReportHistoryItemData(1);
        infoList.add(data);
        data.setWheetInfo(t.getList().get(i).getWorkSheetVO());
      }
      activity.reportAdapter.appentToList(infoList);
    } else {
      activity.reportAdapter.clearList();
    }

    activity.setConentView();

    if (!t.isHasNextPage()) {
      activity.mRefreshLayout.setEnableLoadMore(false);
    } else {
      activity.mRefreshLayout.setEnableLoadMore(true);
      // For example, pageNumber 1 with more pages becomes 2. With no more pages it stays and
      // load-more is turned off.
      activity.pageNumber++;
    }
    activity.mRefreshLayout.finishLoadMore();
  }

  /**
   * A failure shows the server or network message and turns load-more off. The content view is
   * shown with whatever rows were already listed.
   */
  @Override public void onError(Throwable e) {
    super.onError(e);
    ToastUtils.show(HttpErrors.toApiException(e).getMessage());
    activity.mRefreshLayout.setEnableLoadMore(false);
    activity.setConentView();
  }
}
