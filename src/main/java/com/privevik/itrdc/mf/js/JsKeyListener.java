/*
 * Key listener on the alert dialog that logs each key and returns true, consuming every key, so
 * Back does not dismiss the dialog.
 */
package com.privevik.itrdc.mf.js;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

class JsKeyListener implements DialogInterface.OnKeyListener {
    final JsChromeClient outer;

    JsKeyListener(JsChromeClient outer) {
        this.outer = outer;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.v("onJsConfirm", "keyCode==" + keyCode + "event=" + event);
        return true;
    }
}
