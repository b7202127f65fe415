/*
 * Cancel listener for the alert dialog; cancelling the JsResult completes the alert so the waiting
 * page script resumes.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsCancelOnCancel implements DialogInterface.OnCancelListener {
    final JsChromeClient outer;
    final JsResult result;

    JsCancelOnCancel(JsChromeClient outer, JsResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
