package com.privevik.itrdc.clouddesk.update;

import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import h.c.o;

class CheckUpdateResponseMapper implements o<BaseResponse<CheckUpdateData>, h.h_2<CheckUpdateData>> {

    final UpdateController controller;

    CheckUpdateResponseMapper(UpdateController mapCheckUpdate) {
        controller = mapCheckUpdate;
    }

    @Override
    public h.h_2<CheckUpdateData> call(BaseResponse<CheckUpdateData> response) {
        return h.h_2.a(response.getData());
    }
}
