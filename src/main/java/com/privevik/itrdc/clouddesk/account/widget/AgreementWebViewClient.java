/*
 * Hides AgreementDialog's progress bar when a page finishes, so the bar is gone even if the last
 * progress report was below 100.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AgreementWebViewClient extends WebViewClient {
    final AgreementDialog dialog;

    AgreementWebViewClient(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        dialog.progressBar.setVisibility(View.GONE);
    }
}
