package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import b.d.a.c.a_2;

/**
 * Carries the generic type BaseResponse<NoticeData> for ResponseConverter.
 */
class NoticeTypeToken extends a_2<BaseResponse<NoticeData>> {
    final NoticeService service;

    NoticeTypeToken(NoticeService service) {
        this.service = service;
    }
}
