/*
 * Debounced click handler that passes each accepted click to the account screen's about action;
 * the clicked view itself is not used.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
  final MyAccountActivity_ViewBinding binding;
  final MyAccountActivity activity;

  AboutClickListener(MyAccountActivity_ViewBinding binding, MyAccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.about();
  }
}
