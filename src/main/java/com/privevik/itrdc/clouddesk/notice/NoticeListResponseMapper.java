package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import h.c.o;
import h.h_2;

class NoticeListResponseMapper implements o<BaseResponse<NoticeListData>, h_2<NoticeListData>> {
    final NoticeService service;

    NoticeListResponseMapper(NoticeService service) {
        this.service = service;
    }

    @Override
    public h_2<NoticeListData> call(BaseResponse<NoticeListData> s) {
        // Drops the response envelope and passes on only the data field. NoticeListSubscriber
        // copes with null data.
        return h_2.a(s.getData());
    }
}
