/*
 * Receives a full list of log items, converts it through LogActivityBusiness.buildLogList and
 * replaces the adapter contents with the result. After success it turns load-more off, so paging
 * does not extend the replaced list.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.clouddesk.account.business.LogActivityBusiness;
import com.privevik.itrdc.clouddesk.account.data.LogItemData;
import com.privevik.itrdc.clouddesk.account.data.LogListItemData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

import java.util.List;

class LogListReplaceSubscriber extends BaseSubscriber<List<LogItemData>> {
    final LogActivity activity;

    LogListReplaceSubscriber(LogActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNext(List<LogItemData> logs) {
        List<LogListItemData> logListItemData = IncubatorManager.getInstance(LogActivityBusiness.class).buildLogList(logs);
        activity.adapter.changeList(logListItemData);
        activity.mRefreshLayout.finishRefresh();
        activity.mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onError(Throwable e) {
        // On failure, the message of the converted API exception is shown and the refresh
        // indicator stops; the list and the load-more state stay as they were.
        super.onError(e);
        ToastUtils.showMessage(HttpErrors.toApiException(e).getMessage());
        activity.mRefreshLayout.finishRefresh();
    }
}
