package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.deskreport.bean.ReportHistoryListData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import h.c.o;
import h.h_2;

class ReportDataExtractor implements o<BaseResponse<ReportHistoryListData>, h_2<ReportHistoryListData>> {
    final ReportService service;

    ReportDataExtractor(ReportService service) {
        this.service = service;
    }

    /**
     * Unwraps the BaseResponse so that subscribers receive only the history list data.
     */
    @Override
    public h_2<ReportHistoryListData> call(BaseResponse<ReportHistoryListData> reportHistoryBaseResponse) {
        return h_2.a(reportHistoryBaseResponse.getData());
    }
}
