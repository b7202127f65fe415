package com.privevik.itrdc.clouddesk.notice;

import h.h_2;
import h.n;

class NoticeListOnSubscribe implements h_2.a_2<Boolean> {
    final NoticeService service;

    NoticeListOnSubscribe(NoticeService service) {
        this.service = service;
    }

    // check if there is a new notice today.
    @Override
    public void call(n<? super Boolean> subscriber) {
        // Page 1, size 1: the first entry alone decides the answer.
        service.getNoticeList(1, 1).a(new NoticeListSubscriber(this, subscriber));
    }
}
