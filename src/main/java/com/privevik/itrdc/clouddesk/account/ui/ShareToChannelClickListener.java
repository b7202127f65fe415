/*
 * Unlike the dialog-info listeners, it calls share with createShareInfo(text), reporting through
 * ShareToChannelCallback, and dismisses the dialog even when shareHelper is null.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.app.Dialog;
import android.view.View;

class ShareToChannelClickListener implements View.OnClickListener{
    ShareActivity activity;
    String text;
    Dialog dialog;

    ShareToChannelClickListener(ShareActivity activity, String text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.shareHelper != null) {
            activity.shareHelper.share(activity, activity.createShareInfo(text), new ShareToChannelCallback(this));
        }
        dialog.dismiss();
    }
}
