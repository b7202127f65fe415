/*
 * Positive-button listener for the alert dialog. An alert carries no answer, so cancel() simply
 * completes it and lets the page continue.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsCancelOnClick implements DialogInterface.OnClickListener {
    final JsChromeClient outer;
    final JsResult result;

    JsCancelOnClick(JsChromeClient outer, JsResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
