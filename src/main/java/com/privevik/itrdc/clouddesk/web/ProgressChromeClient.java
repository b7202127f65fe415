/*
 * Mirrors page load progress onto WebActivity's progress bar and title bar, while still running
 * the JsChromeClient behaviour through super.
 */
package com.privevik.itrdc.clouddesk.web;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.privevik.itrdc.mf.js.JsChromeClient;

class ProgressChromeClient extends JsChromeClient {
    final WebActivity activity2;
    ProgressChromeClient(WebActivity activity2, Activity activity) {
        super(activity);
        this.activity2 = activity2;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // At 100 the bar is hidden; below that it is shown again if hidden, so a new load after a
        // finished one brings it back.
        if (newProgress >= 100) {
            activity2.progressBar.setVisibility(View.GONE);
        } else {
            if (activity2.progressBar.getVisibility() == View.GONE) {
                activity2.progressBar.setVisibility(View.VISIBLE);
            }

            activity2.progressBar.setProgress(newProgress);

            // The intent title wins over the page's own title, and the title is refreshed only
            // while progress is under 100.
            if (!TextUtils.isEmpty(activity2.title)) {
                activity2.mTitleBar.setTitle(activity2.title);
            } else if (activity2.webView != null && !TextUtils.isEmpty(activity2.webView.getTitle())) {
                activity2.mTitleBar.setTitle(activity2.webView.getTitle());
            }
        }
    }
}
