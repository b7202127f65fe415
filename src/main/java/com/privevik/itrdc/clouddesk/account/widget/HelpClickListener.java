/*
 * Sends clicks on the help control to LoginView.help, with DebouncingOnClickListener dropping a
 * click that closely follows a handled one.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpClickListener extends DebouncingOnClickListener {
    final LoginView_ViewBinding binding;
    final LoginView view;

    HelpClickListener(LoginView_ViewBinding binding, LoginView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.help();
    }
}
