/*
 * Captures BaseResponse<Object> as a full generic type for Gson through subclassing; the stored
 * ReportService is not read here.
 */
package com.privevik.itrdc.deskreport.provider;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Response listener passed to ResponseConverter for uploadReportSheet.
 */
class ReportSheetPostTypeToken extends TypeToken<BaseResponse<Object>> {
    final ReportService service;

    ReportSheetPostTypeToken(ReportService service) {
        this.service = service;
    }
}
