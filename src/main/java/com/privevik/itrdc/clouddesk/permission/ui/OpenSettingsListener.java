/*
 * Positive dialog button. It opens the system permission settings and marks the activity so that
 * its next onResume re-requests whatever is still denied.
 */
package com.privevik.itrdc.clouddesk.permission.ui;

import android.content.DialogInterface;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.permission.PermissionOpenerFactory;

class OpenSettingsListener implements DialogInterface.OnClickListener {
    final PermissionGrantActivity activity;

    OpenSettingsListener(PermissionGrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionOpenerFactory.createOpener(IncubatorManager.getApplication()).openPermissionSettings();
        // The activity stays open. GrantCheckFunc reads this flag on resume, clears it and emits
        // true.
        activity.returnedFromSettings = true;
    }
}
