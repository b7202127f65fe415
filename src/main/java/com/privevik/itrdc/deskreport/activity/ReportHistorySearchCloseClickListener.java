/*
 * Forwards a click on the search close control to the history activity's clickSearchClose. The
 * debouncing base ignores clicks that come too quickly after the last one.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportHistorySearchCloseClickListener extends DebouncingOnClickListener {
  final ReportHistoryListAndActivity_ViewBinding binding;

  final ReportHistoryListAndActivity activity;

  ReportHistorySearchCloseClickListener(ReportHistoryListAndActivity_ViewBinding binding,
      ReportHistoryListAndActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.clickSearchClose();
  }
}
