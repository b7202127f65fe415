/*
 * Forwards a debounced click on the cancel view to the reset-password activity's onCancelClick;
 * the binding class creates it with itself and the activity.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final ResetPwdActivity_ViewBinding binding;
  final ResetPwdActivity activity;

  CancelClickListener(ResetPwdActivity_ViewBinding binding, ResetPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCancelClick();
  }
}
