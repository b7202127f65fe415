/*
 * Reloads the current WebView page; reload posts it so it runs on the UI handler.
 */
package com.privevik.itrdc.mf.js;

class ReloadTask implements Runnable {
    final JavaScriptWebClientWarper warper;

    ReloadTask(JavaScriptWebClientWarper warper) {
        this.warper = warper;
    }

    @Override
    public void run() {
        warper.webView.reload();
    }
}
