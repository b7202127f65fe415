package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Response listener passed to ResponseConverter for uploadReportSheet.
 */
class ReportSheetPostListener extends b.d.a.c.a_2<BaseResponse<Object>> {
    final ReportService service;

    ReportSheetPostListener(ReportService service) {
        this.service = service;
    }
}
