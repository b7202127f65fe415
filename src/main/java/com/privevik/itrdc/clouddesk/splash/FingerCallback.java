/*
 * Maps the three fingerprint outcomes onto the splash activity. Each one sets fingerHandled so
 * that onResume stops rerunning the permission check. Success or skip then goes on to login, and
 * failure closes the splash.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.mf.finger.FingerAuthListener;

class FingerCallback implements FingerAuthListener {
    final FingerSubscriber outer;

    FingerCallback(FingerSubscriber fs) {
        outer = fs;
    }

    @Override
    public void onSuccess() {
        outer.activity.navigateToLogin(true);
        outer.activity.fingerHandled = true;
    }

    @Override
    public void onFailure() {
        outer.activity.fingerHandled = true;
        outer.activity.finish();
    }

    @Override
    public void onSkipped() {
        outer.activity.fingerHandled = true;
        outer.activity.navigateToLogin(false);
    }
}
