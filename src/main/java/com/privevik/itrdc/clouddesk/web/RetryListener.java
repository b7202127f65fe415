/*
 * Retries a failed page; clearing failingUrl first lets WebActivity.onPageFinished show the web
 * view again once the reload completes.
 */
package com.privevik.itrdc.clouddesk.web;

import android.view.View;

import com.privevik.itrdc.uimiddle.widget.EmptyOrErrorWidget;

class RetryListener implements EmptyOrErrorWidget.OnRetryListener {
    final WebActivity activity;
    RetryListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.failingUrl = "";

        activity.errorWidget.setVisibility(View.GONE);
        activity.webClientWarper.reload();
    }
}
