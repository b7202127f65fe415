/*
 * Neutral-button listener for the confirm dialog; cancelling the JsResult makes the page's
 * confirm() return false.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsCancelNeutralClick implements DialogInterface.OnClickListener {
    final JsChromeClient outer;
    final JsResult result;

    JsCancelNeutralClick(JsChromeClient outer, JsResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
