/*
 * Produces the unread-notice answer when subscribed. Each subscription requests page 1 of the
 * notice list with a page size of 1 and hands the results, with the downstream subscriber, to
 * NoticeListSubscriber.
 */
package com.privevik.itrdc.clouddesk.notice;

import rx.Observable;
import rx.Subscriber;

class NoticeListOnSubscribe implements Observable.OnSubscribe<Boolean> {
    final NoticeService service;

    NoticeListOnSubscribe(NoticeService service) {
        this.service = service;
    }

    // check if there is a new notice today.
    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        service.getNoticeList(1, 1).subscribe(new NoticeListSubscriber(this, subscriber));
    }
}
