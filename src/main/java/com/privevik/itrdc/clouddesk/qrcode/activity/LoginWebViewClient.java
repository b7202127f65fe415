/*
 * Shows the blocking progress indicator of QrCodeLoginActivity while each page loads in its
 * WebView.
 */
package com.privevik.itrdc.clouddesk.qrcode.activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LoginWebViewClient extends WebViewClient {

    final QrCodeLoginActivity activity;

    LoginWebViewClient(QrCodeLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.unblock();
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Paired with onPageFinished, so every navigation blocks on start and unblocks when the
        // page finishes.
        activity.block("加载中...", true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Defers to the default, which returns false, so the WebView loads links itself rather
        // than handing them out.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
