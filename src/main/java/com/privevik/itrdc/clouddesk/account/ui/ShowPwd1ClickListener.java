/*
 * Forwards a debounced click on the first eye icon to the reset-password activity's showPwd_1; the
 * binding class creates it with itself and the activity.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowPwd1ClickListener extends DebouncingOnClickListener {
  final ResetPwdActivity_ViewBinding binding;
  final ResetPwdActivity activity;

  ShowPwd1ClickListener(ResetPwdActivity_ViewBinding binding, ResetPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showPwd_1();
  }
}
