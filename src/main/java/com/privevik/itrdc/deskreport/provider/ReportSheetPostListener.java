package com.privevik.itrdc.deskreport.provider;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Response listener passed to ResponseConverter for uploadReportSheet.
 */
class ReportSheetPostListener extends TypeToken<BaseResponse<Object>> {
    final ReportService service;

    ReportSheetPostListener(ReportService service) {
        this.service = service;
    }
}
