/*
 * Ends the splash wait when the non-forced update confirmation tag message arrives, calling
 * onSplashFinished for each message.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class UpdateSureSubscriber extends BaseSubscriber<String> {
    final SplashActivity activity;

    UpdateSureSubscriber(SplashActivity a) {
        activity = a;
    }

    @Override
    public void onNext(String tag) {
        activity.onSplashFinished();
    }
}
