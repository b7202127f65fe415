package com.privevik.itrdc.clouddesk.update;

import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.widget.ToastUtils;

import h.c.o;

class UpdateCheckFunc implements o<CheckUpdateData, h.h_2<CheckUpdateData>> {
    final UpdateController controller;
    final int type;

    UpdateCheckFunc(UpdateController updateController, int i) {
        controller = updateController;
        type = i;
    }

    @Override
    public h.h_2<CheckUpdateData> call(CheckUpdateData checkUpdateData) {
        if (UpdateController.isNewVersion(checkUpdateData)) {
            UpdateActivity.launch(IncubatorManager.getApplication(), checkUpdateData);
        } else {
            if (type == 2) {
                ToastUtils.showToast(2131755119);
            }
        }
        return h.h_2.a(checkUpdateData);
    }
}
