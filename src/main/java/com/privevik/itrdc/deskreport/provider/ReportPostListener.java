package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Response listener passed to ResponseConverter for uploadReport.
 */
class ReportPostListener extends b.d.a.c.a_2<BaseResponse<Object>> {
    final ReportService service;

    ReportPostListener(ReportService service) {
        this.service = service;
    }
}
