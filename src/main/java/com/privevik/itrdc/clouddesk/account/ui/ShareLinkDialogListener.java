/*
 * When the share dialog binds its view, passes the dialog and view to
 * ShareActivity.bindDialogListeners with the tag "LINK"; SharePicDialogListener uses the same
 * method with "PIC".
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.app.Dialog;
import android.view.View;

import com.privevik.itrdc.loginshare.dialog.ShareDialog;

class ShareLinkDialogListener implements ShareDialog.OnViewBindListener {
    ShareActivity activity;

    ShareLinkDialogListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindView(Dialog dialog, View view) {
        activity.bindDialogListeners(dialog, view, "LINK");
    }
}
