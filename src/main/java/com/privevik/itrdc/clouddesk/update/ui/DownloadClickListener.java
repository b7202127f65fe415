/*
 * Forwards a click on the download view to UpdateActivity.clickDownload; the butterknife
 * debouncing base drops rapid repeat clicks, so a double tap calls it once.
 */
package com.privevik.itrdc.clouddesk.update.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadClickListener extends DebouncingOnClickListener {
    final UpdateActivity_ViewBinding binding;
    final UpdateActivity activity;

    DownloadClickListener(UpdateActivity_ViewBinding binding, UpdateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View focusResult) {
        activity.clickDownload();
    }
}
