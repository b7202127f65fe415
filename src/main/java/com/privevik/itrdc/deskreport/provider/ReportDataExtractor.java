/*
 * Unwraps a converted history response into an observable that emits just its data payload, so
 * queryHistory hands callers the bare ReportHistoryListData instead of the response envelope.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.deskreport.bean.ReportHistoryListData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

class ReportDataExtractor implements Func1<BaseResponse<ReportHistoryListData>, Observable<ReportHistoryListData>> {
    final ReportService service;

    ReportDataExtractor(ReportService service) {
        this.service = service;
    }

    @Override
    public Observable<ReportHistoryListData> call(BaseResponse<ReportHistoryListData> reportHistoryBaseResponse) {
        return Observable.just(reportHistoryBaseResponse.getData());
    }
}
