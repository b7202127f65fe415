/*
 * Positive-button listener for the confirm dialog; confirming the JsResult makes the page's
 * confirm() return true.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmClick implements DialogInterface.OnClickListener {
    final JsChromeClient outer;
    final JsResult result;

    JsConfirmClick(JsChromeClient outer, JsResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
