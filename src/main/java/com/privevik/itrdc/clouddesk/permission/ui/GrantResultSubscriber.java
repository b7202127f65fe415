/*
 * Receives GrantCheckFunc's decision on the main thread. Only true re-requests the pending
 * permissions; false is ignored.
 */
package com.privevik.itrdc.clouddesk.permission.ui;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class GrantResultSubscriber extends BaseSubscriber<Boolean> {
    final PermissionGrantActivity activity;

    GrantResultSubscriber(PermissionGrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Boolean granted) {
        if (granted) {
            activity.recheckPermissions();
        }
    }
}
