/*
 * Forwards a click to the activity's closeSearch; DebouncingOnClickListener drops clicks that come
 * right after one it just handled, so rapid taps do not repeat the call.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogCloseSearchClickListener extends DebouncingOnClickListener {
    final LogActivity_ViewBinding binding;
    final LogActivity activity;

    LogCloseSearchClickListener(LogActivity_ViewBinding binding, LogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.closeSearch();
    }
}
