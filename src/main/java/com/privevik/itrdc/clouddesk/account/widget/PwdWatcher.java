/*
 * Re-checks LoginView's login button through updateLoginButtonState after each edit.
 * UserNameWatcher makes the same call, so a change in either field updates the button.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.text.Editable;
import android.text.TextWatcher;

class PwdWatcher implements TextWatcher {
    final LoginView view;

    PwdWatcher(LoginView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.updateLoginButtonState();
    }
}
