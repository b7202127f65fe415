package com.privevik.itrdc.clouddesk.update;

import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class CheckUpdateSubscriber extends b.d.a.c.a_2<BaseResponse<CheckUpdateData>> {
    final UpdateController controller;

    CheckUpdateSubscriber(UpdateController updateController) {
        controller = updateController;
    }
}
