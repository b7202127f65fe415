/*
 * Click handler that sets dialogShown, dismisses the chooser dialog and opens the general file
 * chooser. The flag keeps DialogDismissListener from clearing the upload callbacks.
 */
package com.privevik.itrdc.mf.js;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final JsChromeClient chromeClient;

    RetryClickListener(JsChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(View v) {
        chromeClient.dialogShown = true;
        chromeClient.fileChooserDialog.dismiss();
        chromeClient.openFileChooser();
    }
}
