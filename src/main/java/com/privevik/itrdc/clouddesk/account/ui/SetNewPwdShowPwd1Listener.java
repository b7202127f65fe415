/*
 * Calls showPwd_1 on the set-new-password activity for each debounced click;
 * SetNewPwdShowPwd2Listener does the same for showPwd_2, so each control has its own listener.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetNewPwdShowPwd1Listener extends DebouncingOnClickListener {
    SetNewPwdActivity_ViewBinding binding;
    SetNewPwdActivity activity;

    SetNewPwdShowPwd1Listener(SetNewPwdActivity_ViewBinding binding, SetNewPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.showPwd_1();
    }
}
