/*
 * Unwraps the parsed reply envelope for getNoticeDetail: call emits the envelope's data as one
 * item, including null, inside the flatMap after ResponseConverter.
 */
package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import rx.Observable;
import rx.functions.Func1;

class NoticeResponseMapper implements Func1<BaseResponse<NoticeData>, Observable<NoticeData>> {
    final NoticeService service;

    NoticeResponseMapper(NoticeService service) {
        this.service = service;
    }

    @Override
    public Observable<NoticeData> call(BaseResponse<NoticeData> s) {
        return Observable.just(s.getData());
    }
}
