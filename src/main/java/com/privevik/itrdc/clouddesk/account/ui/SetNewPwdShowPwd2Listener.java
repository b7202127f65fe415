/*
 * Calls showPwd_2 on the set-new-password activity for each debounced click;
 * SetNewPwdShowPwd1Listener does the same for showPwd_1, so each control has its own listener.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetNewPwdShowPwd2Listener extends DebouncingOnClickListener {
    SetNewPwdActivity_ViewBinding binding;
    SetNewPwdActivity activity;

    SetNewPwdShowPwd2Listener(SetNewPwdActivity_ViewBinding binding, SetNewPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.showPwd_2();
    }
}
