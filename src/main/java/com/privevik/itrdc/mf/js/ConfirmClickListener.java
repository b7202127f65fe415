/*
 * Click handler that marks the chooser dialog as handled, dismisses it and opens the image
 * chooser. Setting dialogShown first keeps DialogDismissListener from resetting the pending upload
 * callbacks.
 */
package com.privevik.itrdc.mf.js;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final JsChromeClient chromeClient;

    ConfirmClickListener(JsChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(View v) {
        chromeClient.dialogShown = true;
        chromeClient.fileChooserDialog.dismiss();
        chromeClient.openImageChooser();
    }
}
