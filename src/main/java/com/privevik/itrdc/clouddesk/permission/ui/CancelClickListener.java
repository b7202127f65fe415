/*
 * Negative dialog button. It posts the denied notice, which DeniedSubscriber turns into a false
 * callback, and then closes the activity.
 */
package com.privevik.itrdc.clouddesk.permission.ui;

import android.content.DialogInterface;

import com.privevik.itrdc.mf.framework.messaging.Messages;

class CancelClickListener implements DialogInterface.OnClickListener {

    final PermissionGrantActivity activity;

    CancelClickListener(PermissionGrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Messages.post("NOTICE_PERMISSION_DENIED");
        activity.finish();
    }
}
