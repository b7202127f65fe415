/*
 * Re-evaluates the forget-password screen's next-step button whenever the watched text changes.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.text.Editable;
import android.text.TextWatcher;

class EmailTextWatcher implements TextWatcher {
    final ForgetPwdActivity activity;

    EmailTextWatcher(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the finished text matters, so the other two callbacks stay empty and this runs
        // after every edit.
        activity.updateNextStepButton();
    }
}
