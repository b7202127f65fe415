/*
 * Handles a channel click in the share dialog: with a shareHelper present it shares dialog info
 * built from text with false as the first argument, reporting through ShareChannelCallback, then
 * dismisses; with no helper the dialog stays open.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.app.Dialog;
import android.view.View;

class ShareChannelClickListener implements View.OnClickListener {
    ShareActivity activity;
    String text;
    Dialog dialog;

    ShareChannelClickListener(ShareActivity activity, String text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareHelper != null) {
            activity.shareHelper.shareDialogInfo(activity, activity.createDialogShareInfo(false, text), new ShareChannelCallback(this));
            dialog.dismiss();
        }
    }
}
