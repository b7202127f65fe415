/*
 * Handles every WebView download by passing the URL to openInBrowser, which starts an external
 * browsable ACTION_VIEW activity. The user agent, content disposition, MIME type and length are
 * ignored.
 */
package com.privevik.itrdc.mf.js;

import android.webkit.DownloadListener;

class DownloadHandler implements DownloadListener {
    final JavaScriptWebClientWarper warper;

    DownloadHandler(JavaScriptWebClientWarper warper) {
        this.warper = warper;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        warper.openInBrowser(url);
    }
}
