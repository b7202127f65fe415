/*
 * TypeToken subclass whose generic superclass records BaseResponse<ReportHistoryListData>, so Gson
 * can rebuild one page of history from JSON; the ReportService field is only stored.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.deskreport.bean.ReportHistoryListData;
import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Response listener passed to ResponseConverter for queryHistory.
 */
class ReportHistoryTypeToken extends TypeToken<BaseResponse<ReportHistoryListData>> {
    final ReportService service;

    ReportHistoryTypeToken(ReportService service) {
        this.service = service;
    }
}
