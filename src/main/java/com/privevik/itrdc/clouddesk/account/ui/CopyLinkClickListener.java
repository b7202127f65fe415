/*
 * Calls ShareActivity.copyLink for each click the ButterKnife debouncing base lets through; repeat
 * clicks arriving before the base re-enables itself are dropped.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyLinkClickListener extends DebouncingOnClickListener {
    ShareActivity_ViewBinding binding;
    ShareActivity activity;

    CopyLinkClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.copyLink();
    }
}
