/*
 * Destroys the WebView and then calls the warper's onDestroyed hook; destroyWebView posts it so
 * both steps run on the UI handler.
 */
package com.privevik.itrdc.mf.js;

class DestroyTask implements Runnable {
    final JavaScriptWebClientWarper warper;

    DestroyTask(JavaScriptWebClientWarper warper) {
        this.warper = warper;
    }

    @Override
    public void run() {
        warper.webView.destroy();
        warper.onDestroyed();
    }
}
