/*
 * Stops fingerprint authentication through the injected FingerAuthActivityBusiness when the retry
 * dialog is dismissed, but only while the activity's shouldNotifyDismiss flag is set.
 */
package com.privevik.itrdc.clouddesk.finger.activity;

import android.content.DialogInterface;

import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

class AuthCancelListener implements DialogInterface.OnDismissListener {
    final FingerAuthActivty activity;

    AuthCancelListener(FingerAuthActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The retry dialog's show listener sets this flag, so any dismissal after it appeared
        // releases the sensor.
        if (activity.shouldNotifyDismiss) {
            IncubatorManager.getInstance(FingerAuthActivityBusiness.class).stopAuth();
        }
    }
}
