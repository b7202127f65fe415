/*
 * Loads a URL into the WebView held by an AlipayResultHandler, and is posted to the UI handler so
 * that loadUrl runs on that handler's thread.
 */
package com.privevik.itrdc.mf.js;

class AlipayLoadTask implements Runnable {
    final AlipayResultHandler holder;
    final String url;

    AlipayLoadTask(AlipayResultHandler handler, String url) {
        this.holder = handler;
        this.url = url;
    }

    @Override
    public void run() {
        holder.view.loadUrl(url);
    }
}
