/*
 * Subclassing TypeToken captures the full generic type BaseResponse<NoticeListData>, so
 * ResponseConverter can parse the list reply into it.
 */
package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.google.gson.reflect.TypeToken;

class NoticeListTypeToken extends TypeToken<BaseResponse<NoticeListData>> {
    final NoticeService service;

    NoticeListTypeToken(NoticeService service) {
        this.service = service;
    }
}
