/*
 * Debounced click handler based on Butter Knife's listener; each accepted click calls addressDown
 * on the stored IPTV feedback index activity, and rapid repeat taps are dropped first.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IPTVFeedBackIndexAddressDownListener extends DebouncingOnClickListener {
  final IPTVFeedBackIndexActivity_ViewBinding binding;

  final IPTVFeedBackIndexActivity activity;

  IPTVFeedBackIndexAddressDownListener(
      IPTVFeedBackIndexActivity_ViewBinding binding, IPTVFeedBackIndexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.addressDown();
  }
}
