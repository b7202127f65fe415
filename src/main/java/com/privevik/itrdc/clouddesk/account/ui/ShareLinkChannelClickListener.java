/*
 * Same as ShareChannelClickListener except that createDialogShareInfo gets true and results go to
 * ShareLinkChannelCallback; the dialog is dismissed only when shareHelper is present.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.app.Dialog;
import android.view.View;

class ShareLinkChannelClickListener implements View.OnClickListener {
    ShareActivity activity;
    String text;
    Dialog dialog;

    ShareLinkChannelClickListener(ShareActivity activity, String text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareHelper != null) {
            activity.shareHelper.shareDialogInfo(activity, activity.createDialogShareInfo(true, text), new ShareLinkChannelCallback(this));
            dialog.dismiss();
        }
    }
}
