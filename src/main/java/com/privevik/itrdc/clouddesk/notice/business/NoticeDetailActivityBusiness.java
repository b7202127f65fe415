/*
 * Contract for loading one notice by its ID, with the notice or the failure delivered to an RxJava
 * Subscriber.
 */
package com.privevik.itrdc.clouddesk.notice.business;

import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import rx.Subscriber;

public interface NoticeDetailActivityBusiness extends IBaseInjectInterface{
    void loadNoticeDetail(long noticeId, Subscriber<NoticeData> callback);
}
