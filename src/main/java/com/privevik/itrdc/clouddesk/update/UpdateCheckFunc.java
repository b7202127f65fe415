/*
 * flatMap step run on each version-check result. A newer version launches UpdateActivity with the
 * data; otherwise type 2 shows a toast and any other type stays silent. The data is passed on
 * unchanged in every case.
 */
package com.privevik.itrdc.clouddesk.update;

import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.widget.ToastUtils;

import rx.Observable;
import rx.functions.Func1;

class UpdateCheckFunc implements Func1<CheckUpdateData, Observable<CheckUpdateData>> {
    final UpdateController controller;
    final int type;

    UpdateCheckFunc(UpdateController updateController, int i) {
        controller = updateController;
        type = i;
    }

    @Override
    public Observable<CheckUpdateData> call(CheckUpdateData checkUpdateData) {
        if (UpdateController.isNewVersion(checkUpdateData)) {
            UpdateActivity.launch(IncubatorManager.getApplication(), checkUpdateData);
        } else {
            if (type == 2) {
                ToastUtils.showToast(2131755119);
            }
        }
        return Observable.just(checkUpdateData);
    }
}
