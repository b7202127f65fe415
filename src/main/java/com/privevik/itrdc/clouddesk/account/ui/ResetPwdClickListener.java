/*
 * Forwards a debounced click on the reset view to the reset-password activity's btResetPwd; the
 * binding class creates one per bind with itself and the activity.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPwdClickListener extends DebouncingOnClickListener {
  final ResetPwdActivity_ViewBinding binding;
  final ResetPwdActivity activity;

  ResetPwdClickListener(ResetPwdActivity_ViewBinding binding, ResetPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.btResetPwd();
  }
}
