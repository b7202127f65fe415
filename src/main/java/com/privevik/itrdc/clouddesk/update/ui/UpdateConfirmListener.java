/*
 * Handles OK in the exit dialog shown while a forced update is downloading: it stops the download
 * through the shared UpdateBusinessProvider, then ends the process via exitApp.
 */
package com.privevik.itrdc.clouddesk.update.ui;

import android.content.DialogInterface;

import com.privevik.itrdc.clouddesk.update.UpdateBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

class UpdateConfirmListener implements DialogInterface.OnClickListener {
    final UpdateActivity activity;

    UpdateConfirmListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncubatorManager.getInstance(UpdateBusinessProvider.class).stopDownload();
        activity.exitApp();
    }
}
