/*
 * Receives the fingerprint-auth stream on the main thread. Each emitted item resets fingerHandled
 * and opens the fingerprint prompt with a FingerCallback. A stream error falls back to the login
 * screen and closes the splash.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class FingerSubscriber extends BaseSubscriber<AbstractFingerAuth> {
    final SplashActivity activity;
    final FingerBusinessProvider provider;

    FingerSubscriber(SplashActivity a, FingerBusinessProvider p) {
        activity = a;
        provider = p;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        LoginActivity.startActivity(activity);
        activity.finish();
    }

    @Override
    public void onNext(AbstractFingerAuth auth) {
        activity.fingerHandled = false;
        // The emitted auth value itself is not used; only its arrival triggers the prompt.
        provider.showFingerAuth(activity, new FingerCallback(this));

    }
}
