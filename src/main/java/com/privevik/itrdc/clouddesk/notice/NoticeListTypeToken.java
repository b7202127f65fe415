package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import b.d.a.c.a_2;

/**
 * Carries the generic type BaseResponse<NoticeListData> for ResponseConverter.
 */
class NoticeListTypeToken extends a_2<BaseResponse<NoticeListData>> {
    final NoticeService service;

    NoticeListTypeToken(NoticeService service) {
        this.service = service;
    }
}
