/*
 * Cancels the pending JsResult when its dialog is cancelled, for example with the back key or an
 * outside touch, so the page's blocked dialog call returns.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsCancelListener implements DialogInterface.OnCancelListener {
    final JsChromeClient chromeClient;
    final JsResult result;

    JsCancelListener(JsChromeClient chromeClient, JsResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        result.cancel();
    }
}
