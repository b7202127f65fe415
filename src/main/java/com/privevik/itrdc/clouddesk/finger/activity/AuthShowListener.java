/*
 * Sets the activity's shouldNotifyDismiss flag when the retry dialog appears, so
 * AuthCancelListener releases authentication once that dialog is dismissed.
 */
package com.privevik.itrdc.clouddesk.finger.activity;

import android.content.DialogInterface;

class AuthShowListener implements DialogInterface.OnShowListener {
    final FingerAuthActivty activity;

    AuthShowListener(FingerAuthActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        activity.shouldNotifyDismiss = true;
    }
}
