/*
 * Unwraps the parsed reply envelope for getNoticeList: call emits the envelope's data as a
 * single-item Observable and is used in a flatMap after ResponseConverter.
 */
package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import rx.Observable;
import rx.functions.Func1;

class NoticeListResponseMapper implements Func1<BaseResponse<NoticeListData>, Observable<NoticeListData>> {
    final NoticeService service;

    NoticeListResponseMapper(NoticeService service) {
        this.service = service;
    }

    @Override
    public Observable<NoticeListData> call(BaseResponse<NoticeListData> s) {
        // In RxJava 1, Observable.just also accepts null, so a missing data field reaches
        // subscribers as a null item.
        return Observable.just(s.getData());
    }
}
