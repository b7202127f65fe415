/*
 * Subclassing TypeToken captures BaseResponse<NoticeData>, so ResponseConverter can parse a
 * single-notice reply into it.
 */
package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.google.gson.reflect.TypeToken;

class NoticeTypeToken extends TypeToken<BaseResponse<NoticeData>> {
    final NoticeService service;

    NoticeTypeToken(NoticeService service) {
        this.service = service;
    }
}
