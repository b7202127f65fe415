/*
 * Handles the result of a single-report upload: a normal response is ignored, while an error runs
 * the base handling and then saves the report model as JSON to the local log.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.deskreport.ReportLogFile;
import com.privevik.itrdc.deskreport.bean.ReportModel;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.network.http.JsonParser;

class ReportSubmitSubscriber extends BaseSubscriber<BaseResponse<Object>> {
    final ReportService service;
    /**
     * On error this model is serialized alone, not inside the one-element list that uploadReport
     * posts.
     */
    final ReportModel model;

    ReportSubmitSubscriber(ReportService service, ReportModel model) {
        this.service = service;
        this.model = model;
    }

    @Override
    public void onNext(BaseResponse<Object> o) {

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // keep the failed report in the local log
        ReportLogFile.writeLog(IncubatorManager.getApplication(), JsonParser.getInstance().toJson(model));
    }
}
