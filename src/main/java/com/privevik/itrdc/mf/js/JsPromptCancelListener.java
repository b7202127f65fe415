/*
 * Button handler for a prompt dialog. It cancels the JsPromptResult, so the page's prompt() call
 * returns null; which button was pressed does not matter.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class JsPromptCancelListener implements DialogInterface.OnClickListener {
    final JsChromeClient chromeClient;
    final JsPromptResult result;

    JsPromptCancelListener(JsChromeClient chromeClient, JsPromptResult result) {
        this.chromeClient = chromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
