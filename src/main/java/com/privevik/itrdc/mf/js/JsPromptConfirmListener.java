/*
 * Button handler that confirms the JsPromptResult with the text in the EditText when it is
 * clicked; that text becomes the page's prompt() return value. An empty field confirms an empty
 * string.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

class JsPromptConfirmListener implements DialogInterface.OnClickListener {
    final JsChromeClient chromeClient;
    final JsPromptResult result;
    final EditText input;

    JsPromptConfirmListener(JsChromeClient chromeClient, JsPromptResult result, EditText input) {
        this.chromeClient = chromeClient;
        this.result = result;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm(input.getText().toString());
    }
}
