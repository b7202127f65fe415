/*
 * Forwards a debounced click on the address drop-down view to the reset-password activity's
 * addressDown method; the binding class creates it with itself and the activity.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressDownClickListener extends DebouncingOnClickListener {
  final ResetPwdActivity_ViewBinding binding;
  final ResetPwdActivity activity;

  AddressDownClickListener(ResetPwdActivity_ViewBinding binding, ResetPwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.addressDown();
  }
}
