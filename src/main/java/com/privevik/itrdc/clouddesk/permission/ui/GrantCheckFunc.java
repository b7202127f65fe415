/*
 * Decides on each resume whether the pending permissions should be requested again: it emits true
 * to trigger recheckPermissions and false to do nothing more. It compares the denied list from
 * checkStatuses with activity.pendingPermissions. After a return from settings, or when only some
 * permissions are granted, the pending list shrinks to the denied ones. When none are denied it
 * schedules RetryGrantRunnable, which reports the grant.
 */
package com.privevik.itrdc.clouddesk.permission.ui;

import com.privevik.itrdc.clouddesk.permission.delegate.PermissionGrantActivityService;
import com.privevik.itrdc.clouddesk.permission.data.PermissionStatus;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import rx.Observable;
import rx.functions.Func1;

import java.util.ArrayList;

class GrantCheckFunc implements Func1<Object, Observable<Boolean>> {
    final PermissionGrantActivity activity;

    GrantCheckFunc(PermissionGrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<Boolean> call(Object o) {
        // checkStatuses reads pendingPermissions before any branch below replaces it.
        ArrayList<PermissionStatus> deniedList = IncubatorManager.getInstance(PermissionGrantActivityService.class).checkStatuses(activity.pendingPermissions);
        if (activity.returnedFromSettings) {
            activity.returnedFromSettings = false;
            activity.pendingPermissions = deniedList;
            // 从setting返回，直接返回触发请求
            return Observable.just(true);
        }
        // 全部未给
        if (deniedList != null && deniedList.size() == activity.pendingPermissions.size()) {
            // This check runs before the empty case. So 3 pending with 3 denied ends here, and so
            // does an empty pending list with an empty result.
            return Observable.just(false);
        }

        // 全部已给
        if (deniedList == null || deniedList.size() == 0) {
            // Clearing deniedPermissions makes showDeniedDialog take its all-granted path.
            activity.deniedPermissions = null;
            ThreadUtils.execute(2, new RetryGrantRunnable(this));

            return Observable.just(false);
        } else {
            if (activity.dialog != null && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
            activity.pendingPermissions = deniedList;
            // 部分给
            return Observable.just(true);
        }
    }
}
