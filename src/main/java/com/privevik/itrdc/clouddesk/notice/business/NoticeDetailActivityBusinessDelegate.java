package com.privevik.itrdc.clouddesk.notice.business;

import com.privevik.itrdc.clouddesk.notice.NoticeServiceProvider;
import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import h.a.b.AndroidSchedulers;
import h.n;

public class NoticeDetailActivityBusinessDelegate implements NoticeDetailActivityBusiness {
    @Override
    public void loadNoticeDetail(long noticeId, n<NoticeData> callback) {
        // Nothing is returned, so callback is the only place the notice or an error arrives. The
        // ThreadUtils executor is applied first, then AndroidSchedulers, then callback is
        // attached.
        IncubatorManager.getInstance(NoticeServiceProvider.class).getNoticeDetail(noticeId).b(h.g.a_2.a(ThreadUtils.getExecutor()))
                .a(AndroidSchedulers.a())
                .a(callback);
    }
}
