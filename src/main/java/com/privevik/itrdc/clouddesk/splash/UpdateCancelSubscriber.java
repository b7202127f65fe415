/*
 * Ends the splash wait when the update-cancel tag message arrives, calling onSplashFinished for
 * every message received.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class UpdateCancelSubscriber extends BaseSubscriber<String> {
    final SplashActivity activity;

    UpdateCancelSubscriber(SplashActivity a) {
        activity = a;
    }

    @Override
    public void onNext(String tag) {
        activity.onSplashFinished();
    }
}
