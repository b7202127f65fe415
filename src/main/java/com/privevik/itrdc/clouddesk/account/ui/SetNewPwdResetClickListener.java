/*
 * Calls SetNewPwdActivity.btResetPwd for each click the ButterKnife debouncing base lets through;
 * repeat clicks arriving before the base re-enables itself are dropped.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetNewPwdResetClickListener extends DebouncingOnClickListener {
    SetNewPwdActivity_ViewBinding binding;
    SetNewPwdActivity activity;

    SetNewPwdResetClickListener(SetNewPwdActivity_ViewBinding binding, SetNewPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.btResetPwd();
    }
}
