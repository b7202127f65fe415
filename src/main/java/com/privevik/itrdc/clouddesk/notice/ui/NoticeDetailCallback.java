/*
 * Receives the notice-detail result on the main thread and updates NoticeDetailActivity. On
 * success it stores and shows the notice, turns off pull-to-refresh and switches to the content
 * view. On failure it stops the refresh spinner and shows an error view with the HttpErrors
 * message.
 */
package com.privevik.itrdc.clouddesk.notice.ui;

import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;

class NoticeDetailCallback extends BaseSubscriber<NoticeData> {
    final NoticeDetailActivity activity;

    NoticeDetailCallback(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(NoticeData notice) {
        // This must come first, because showNotice reads activity.notice.
        activity.notice = notice;
        activity.showNotice();
        // Refresh is turned off once the notice has loaded, so it is not fetched again.
        activity.mRefreshLayout.setEnableRefresh(false);
        activity.mRefreshLayout.finishRefresh();
        activity.setConentView();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.mRefreshLayout.finishRefresh();
        activity.setErrorTip(HttpErrors.toApiException(e).getMessage());
        activity.setErrorView();
    }
}
