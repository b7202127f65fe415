/*
 * Sends debounced clicks to LoginView.more and passes along the clicked view, so the handler knows
 * which view was tapped.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreClickListener extends DebouncingOnClickListener {
    final LoginView_ViewBinding binding;
    final LoginView view;

    MoreClickListener(LoginView_ViewBinding binding, LoginView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.more(v);
    }
}
