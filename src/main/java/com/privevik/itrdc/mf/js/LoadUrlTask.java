/*
 * Loads a URL or script into the warper's WebView and runs on the UI handler. Once a page has
 * loaded, scripts and reloads of the current URL go straight to loadUrl.
 */
package com.privevik.itrdc.mf.js;

class LoadUrlTask implements Runnable {
    final JavaScriptWebClientWarper warper;
    final String url;

    LoadUrlTask(JavaScriptWebClientWarper warper, String url) {
        this.warper = warper;
        this.url = url;
    }

    @Override
    public void run() {
        String oldUrl = warper.webView.getUrl();
        if (oldUrl != null && warper.pageLoaded
                && (oldUrl.equals(url) || url.toLowerCase().startsWith("javascript"))) {
            warper.webView.loadUrl(url);
        } else {
            // Any other URL gets the listener's resolveUrl text appended through appendQuery.
            // goBackPending is then cleared, because the new page must report YiMuGoBack again.
            String newUrl = warper.appendQuery(url, warper.listener == null ? null : warper.listener.resolveUrl(url));

            warper.goBackPending = false;
            warper.webView.loadUrl(newUrl);
        }
    }
}
