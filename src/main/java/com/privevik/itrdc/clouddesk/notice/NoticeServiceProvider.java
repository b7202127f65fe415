/*
 * Data-access contract for notices, implemented by NoticeService: a paged list fetch, a
 * single-notice fetch and an unread check, each returned as an RxJava Observable.
 */
package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import rx.Observable;

public interface NoticeServiceProvider extends IBaseBusinessProvider {
    public Observable<NoticeListData> getNoticeList(int page, int pagesize);

    public Observable<NoticeData> getNoticeDetail(long id);

    Observable<Boolean> hasUnreadNotice();
}
