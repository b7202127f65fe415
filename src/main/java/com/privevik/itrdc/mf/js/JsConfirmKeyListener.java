/*
 * Key listener for a confirm dialog. It logs each key and returns true, which consumes every key
 * event, so keys such as back cannot cancel the dialog.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

class JsConfirmKeyListener implements DialogInterface.OnKeyListener {
    final JsChromeClient chromeClient;

    JsConfirmKeyListener(JsChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.v("onJsConfirm", "keyCode==" + keyCode + "event=" + event);
        return true;
    }
}
