/*
 * Runs on the UI handler and steps back in the WebView history. If there is no history, it asks
 * the listener to close; with no listener, it does nothing.
 */
package com.privevik.itrdc.mf.js;

class GoBackTask implements Runnable {
    final JavaScriptWebClientWarper warper;

    GoBackTask(JavaScriptWebClientWarper warper) {
        this.warper = warper;
    }

    @Override
    public void run() {
        if (warper.webView.canGoBack()) {
            warper.webView.goBack();
        } else if (warper.listener != null) {
            warper.listener.onClose();
        }
    }
}
