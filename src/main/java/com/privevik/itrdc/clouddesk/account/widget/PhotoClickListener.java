/*
 * Sends debounced clicks to LoginView.showPhoto, the same method LoginActivity calls when it is
 * started with showCaptcha.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoClickListener extends DebouncingOnClickListener {
    final LoginView_ViewBinding binding;
    final LoginView view;

    PhotoClickListener(LoginView_ViewBinding binding, LoginView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.showPhoto();
    }
}
