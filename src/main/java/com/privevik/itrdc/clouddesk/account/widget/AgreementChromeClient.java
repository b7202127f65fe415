/*
 * Mirrors the WebView's load progress on AgreementDialog's progress bar. Each update sets the
 * value, and the bar is visible below 100 and gone at 100.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AgreementChromeClient extends WebChromeClient {
    final AgreementDialog dialog;

    AgreementChromeClient(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        dialog.progressBar.setProgress(newProgress);
        dialog.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
