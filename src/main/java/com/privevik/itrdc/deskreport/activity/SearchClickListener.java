/*
 * Debounced click listener holding the history list screen and its binding; each click that
 * DebouncingOnClickListener lets through runs toSearch, which restarts from the first page.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final ReportHistoryListAndActivity_ViewBinding binding;

  final ReportHistoryListAndActivity target;

  SearchClickListener(ReportHistoryListAndActivity_ViewBinding binding, ReportHistoryListAndActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.toSearch();
  }
}
