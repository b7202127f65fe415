/*
 * Click handler built on Butter Knife's debouncing listener, so a burst of taps counts once; each
 * accepted click calls clickReportHistory on the stored feedback index activity.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackIndexHistoryListener extends DebouncingOnClickListener {
  final FeedBackIndexActivity_ViewBinding binding;

  final FeedBackIndexActivity activity;

  FeedBackIndexHistoryListener(FeedBackIndexActivity_ViewBinding binding,
      FeedBackIndexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickReportHistory();
  }
}
