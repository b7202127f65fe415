/*
 * When the dialog is dismissed, clears the pending upload callbacks through resetUploadCallbacks,
 * unless a click listener has already set dialogShown to mark that a choice was made.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final JsChromeClient chromeClient;

    DialogDismissListener(JsChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!chromeClient.dialogShown) {
            chromeClient.resetUploadCallbacks();
        }
    }
}
