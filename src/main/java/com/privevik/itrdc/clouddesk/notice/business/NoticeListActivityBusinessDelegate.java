/*
 * Loads one page of notices from NoticeServiceProvider, running the request on the ThreadUtils
 * executor and delivering the page to the subscriber on the Android main thread.
 */
package com.privevik.itrdc.clouddesk.notice.business;

import com.privevik.itrdc.clouddesk.notice.NoticeServiceProvider;
import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeListActivityBusinessDelegate implements NoticeListActivityBusiness {
    @Override
    public void loadNoticeList(int currentPage,int pageSize, Subscriber<NoticeListData> callback) {
        // The page number is passed through unchanged, and NoticeListActivity starts counting at
        // 1.
        IncubatorManager.getInstance(NoticeServiceProvider.class).getNoticeList(currentPage,pageSize).subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
