/*
 * Forwards clicks to AccountSecurityActivity.resetPwd through the ButterKnife debouncing base,
 * which drops repeat clicks that arrive before it re-enables itself, so a burst of taps calls
 * resetPwd once.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountResetPwdClickListener extends DebouncingOnClickListener {
    AccountSecurityActivity_ViewBinding binding;
    AccountSecurityActivity activity;

    AccountResetPwdClickListener(AccountSecurityActivity_ViewBinding binding, AccountSecurityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.resetPwd();
    }
}
