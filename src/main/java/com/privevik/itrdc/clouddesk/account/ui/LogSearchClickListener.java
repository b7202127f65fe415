/*
 * Forwards a click to the activity's clickSearch; DebouncingOnClickListener drops clicks that come
 * right after one it just handled, so rapid taps do not repeat the search.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogSearchClickListener extends DebouncingOnClickListener {
    final LogActivity_ViewBinding binding;
    final LogActivity activity;

    LogSearchClickListener(LogActivity_ViewBinding binding, LogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickSearch();
    }
}
