package com.privevik.itrdc.clouddesk.notice.business;

import com.privevik.itrdc.clouddesk.notice.NoticeServiceProvider;
import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import h.a.b.AndroidSchedulers;
import h.n;

public class NoticeListActivityBusinessDelegate implements NoticeListActivityBusiness {
    @Override
    public void loadNoticeList(int currentPage,int pageSize, n<NoticeListData> callback) {
        // The caller sees a page or an error only through callback. The order stays as in the
        // detail delegate: the ThreadUtils executor first, then AndroidSchedulers, then callback.
        IncubatorManager.getInstance(NoticeServiceProvider.class).getNoticeList(currentPage,pageSize).b(h.g.a_2.a(ThreadUtils.getExecutor()))
                .a(AndroidSchedulers.a())
                .a(callback);
    }
}
