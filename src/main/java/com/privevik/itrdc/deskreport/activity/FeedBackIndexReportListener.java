/*
 * Debounced click handler built on Butter Knife's listener base; each accepted click calls
 * clickReportPost on the stored activity, and rapid repeat taps are dropped before reaching it.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackIndexReportListener extends DebouncingOnClickListener {
  final FeedBackIndexActivity_ViewBinding binding;

  final FeedBackIndexActivity activity;

  FeedBackIndexReportListener(FeedBackIndexActivity_ViewBinding binding,
      FeedBackIndexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickReportPost();
  }
}
