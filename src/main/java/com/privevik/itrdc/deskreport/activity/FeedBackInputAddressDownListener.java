/*
 * Debounced click handler from Butter Knife's base class; each accepted click calls addressDown on
 * the stored feedback input activity, and rapid repeat taps are dropped first.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackInputAddressDownListener extends DebouncingOnClickListener {
  final FeedBackInputActivity_ViewBinding binding;

  final FeedBackInputActivity activity;

  FeedBackInputAddressDownListener(FeedBackInputActivity_ViewBinding binding,
      FeedBackInputActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.addressDown();
  }
}
