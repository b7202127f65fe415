/*
 * Passes the clicked view to ForgetPwdActivity.onViewClicked after the ButterKnife debouncing base
 * filters repeat clicks; the B and C listeners forward identically, so per-view behaviour lives in
 * onViewClicked.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdClickListener extends DebouncingOnClickListener {
    ForgetPwdActivity_ViewBinding binding;
    ForgetPwdActivity activity;

    ForgetPwdClickListener(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
