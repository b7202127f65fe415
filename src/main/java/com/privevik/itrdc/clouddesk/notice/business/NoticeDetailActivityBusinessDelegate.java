/*
 * Loads one notice by asking NoticeServiceProvider for its observable, running the request on the
 * ThreadUtils executor and delivering the result to the caller's subscriber on the Android main
 * thread.
 */
package com.privevik.itrdc.clouddesk.notice.business;

import com.privevik.itrdc.clouddesk.notice.NoticeServiceProvider;
import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeDetailActivityBusinessDelegate implements NoticeDetailActivityBusiness {
    @Override
    public void loadNoticeDetail(long noticeId, Subscriber<NoticeData> callback) {
        // subscribeOn keeps the request off the UI thread, and observeOn lets the callback touch
        // views directly.
        IncubatorManager.getInstance(NoticeServiceProvider.class).getNoticeDetail(noticeId).subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
