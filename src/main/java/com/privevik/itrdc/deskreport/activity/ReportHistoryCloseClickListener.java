/*
 * Forwards a close-button click to the history list activity's clickActivityClose. The
 * DebouncingOnClickListener base drops rapid repeat clicks, so a double tap closes only once.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportHistoryCloseClickListener extends DebouncingOnClickListener {
  final ReportHistoryListActivity_ViewBinding binding;

  final ReportHistoryListActivity activity;

  ReportHistoryCloseClickListener(ReportHistoryListActivity_ViewBinding binding,
      ReportHistoryListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.clickActivityClose();
  }
}
