/*
 * Key listener for a prompt dialog. It logs each key and returns true, which consumes every key
 * event, so keys such as back cannot cancel the prompt.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

class JsPromptKeyListener implements DialogInterface.OnKeyListener {
    final JsChromeClient chromeClient;

    JsPromptKeyListener(JsChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.v("onJsPrompt", "keyCode==" + keyCode + "event=" + event);
        return true;
    }
}
