/*
 * TypeToken subclass that keeps BaseResponse<Object> for Gson, so a reply parses without a typed
 * payload; the ReportService is only held.
 */
package com.privevik.itrdc.deskreport.provider;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Response listener passed to ResponseConverter for uploadReport.
 */
class ReportPostTypeToken extends TypeToken<BaseResponse<Object>> {
    final ReportService service;

    ReportPostTypeToken(ReportService service) {
        this.service = service;
    }
}
