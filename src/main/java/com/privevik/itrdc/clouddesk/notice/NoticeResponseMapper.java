package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import h.c.o;
import h.h_2;

class NoticeResponseMapper implements o<BaseResponse<NoticeData>, h_2<NoticeData>> {
    final NoticeService service;

    NoticeResponseMapper(NoticeService service) {
        this.service = service;
    }

    @Override
    public h_2<NoticeData> call(BaseResponse<NoticeData> s) {
        // Drops the response envelope and passes on only the notice data.
        return h_2.a(s.getData());
    }
}
