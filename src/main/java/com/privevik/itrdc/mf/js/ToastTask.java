/*
 * Shows a toast with a message supplied by the page; toastMessage posts it so the bridge-thread
 * call runs on the UI handler.
 */
package com.privevik.itrdc.mf.js;

import com.privevik.itrdc.mf.widget.ToastUtils;

class ToastTask implements Runnable {
    final JavaScriptWebClientWarper warper;
    final String msg;

    ToastTask(JavaScriptWebClientWarper warper, String msg) {
        this.warper = warper;
        this.msg = msg;
    }

    @Override
    public void run() {
        ToastUtils.show(msg);
    }
}
