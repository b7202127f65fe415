/*
 * Handles requestAuth results for FingerAuthActivty: true finishes the activity, false swaps the
 * prompt for the retry dialog, and an error marks authentication as failed.
 */
package com.privevik.itrdc.clouddesk.finger.activity;

import rx.Subscriber;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.mf.widget.ToastUtils;

class AuthResultSubscriber extends Subscriber<Boolean> {
    final FingerAuthActivty activity;

    AuthResultSubscriber(FingerAuthActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(e.getMessage());
        if (activity.authDialog != null) {
            activity.authDialog.dismiss();
        }
        // Sends every later startFingerAuth call to its retry branch.
        activity.authFailed = true;
    }

    @Override
    public void onNext(Boolean b) {
        if (b) {
            ToastUtils.showToast(activity.getString(R.string.finger_auth_success));
            activity.finishSelfDelay();
        } else {
            // Cleared before dismiss so AuthDismissListener skips stopAuth; authDialog is set here
            // because startFingerAuth creates it before subscribing.
            activity.shouldNotifyDismiss = false;
            activity.authDialog.dismiss();
            activity.showRetryDialog();
        }
    }
}
