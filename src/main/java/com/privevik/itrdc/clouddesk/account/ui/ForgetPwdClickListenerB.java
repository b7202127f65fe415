/*
 * Same forwarding as ForgetPwdClickListener: each click the debouncing base lets through hands its
 * view to ForgetPwdActivity.onViewClicked, which decides what the click does.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdClickListenerB extends DebouncingOnClickListener {
    ForgetPwdActivity_ViewBinding binding;
    ForgetPwdActivity activity;

    ForgetPwdClickListenerB(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
