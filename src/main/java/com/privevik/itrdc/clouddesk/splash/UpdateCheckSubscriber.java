/*
 * Receives the update check that starts with the countdown. If the timer is still pending it
 * cancels it, then either records a new version in updateData or finishes the splash. An error
 * also finishes the splash.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.clouddesk.update.UpdateController;
import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class UpdateCheckSubscriber extends BaseSubscriber<CheckUpdateData> {
    final SplashActivity activity;

    UpdateCheckSubscriber(SplashActivity a) {
        activity = a;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A null field means the timer already fired or the activity was destroyed, so the late
        // result is dropped.
        if (activity.timerSubscription == null) {
            return;
        }
        activity.timerSubscription.unsubscribe();
        activity.timerSubscription = null;
        activity.onSplashFinished();
    }

    @Override
    public void onNext(CheckUpdateData data) {
        if (activity.timerSubscription == null) {
            return;
        }
        activity.timerSubscription.unsubscribe();
        activity.timerSubscription = null;

        if (UpdateController.isNewVersion(data)) {
            // The splash does not continue from here, and onResume stops rerunning the permission
            // check.
            activity.updateData = data;
        } else {
            activity.onSplashFinished();
        }
    }
}
