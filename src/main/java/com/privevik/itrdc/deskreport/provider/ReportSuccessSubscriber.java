/*
 * Handles the result of a raw sheet upload, clearing the local report log only when the response
 * reports success; errors get the base handling and leave the log as it is.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.deskreport.ReportLogFile;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class ReportSuccessSubscriber extends BaseSubscriber<BaseResponse<Object>> {
    final ReportService service;

    ReportSuccessSubscriber(ReportService service) {
        this.service = service;
    }

    @Override
    public void onNext(BaseResponse<Object> o) {
        if (o.isSuccess()) {
            ReportLogFile.clearLog(IncubatorManager.getApplication());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
