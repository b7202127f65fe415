/*
 * Subclassing TypeToken keeps the generic type BaseResponse<CheckUpdateData> available at run
 * time, so Gson can parse the update-check reply into it.
 */
package com.privevik.itrdc.clouddesk.update;

import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class CheckUpdateTypeToken extends TypeToken<BaseResponse<CheckUpdateData>> {
    final UpdateController controller;

    CheckUpdateTypeToken(UpdateController updateController) {
        controller = updateController;
    }
}
