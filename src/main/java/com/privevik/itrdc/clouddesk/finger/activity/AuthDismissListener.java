/*
 * Dismiss listener for the fingerprint prompt dialog that releases authentication through
 * FingerAuthActivityBusiness.stopAuth when the activity's shouldNotifyDismiss flag is set.
 */
package com.privevik.itrdc.clouddesk.finger.activity;

import android.content.DialogInterface;

import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

class AuthDismissListener implements DialogInterface.OnDismissListener {
    final FingerAuthActivty activity;

    AuthDismissListener(FingerAuthActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // AuthResultSubscriber clears the flag before dismissing this dialog on a false result, so
        // the retry dialog can follow without a stopAuth call.
        if (activity.shouldNotifyDismiss) {
            IncubatorManager.getInstance(FingerAuthActivityBusiness.class).stopAuth();
        }
    }
}
