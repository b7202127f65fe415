/*
 * Click handler that dismisses the dialog it was built with, whatever view was clicked.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.app.Dialog;
import android.view.View;

class ShareDialogDismissListener implements View.OnClickListener {
    ShareActivity activity;
    Dialog dialog;

    ShareDialogDismissListener(ShareActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
