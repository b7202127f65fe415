package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import com.privevik.itrdc.mf.widget.TitleBar;

/**
 * Title bar menu handler for the history activity.
 */
class ReportHistoryTitleMenuListener implements TitleBar.OnTitleMenuItemClickListener {
  final ReportHistoryListAndActivity activity;

  ReportHistoryTitleMenuListener(ReportHistoryListAndActivity activity) {
    this.activity = activity;
  }

  @Override public void onTitleMenuItemClick(int index, View view) {
    // Only index 1 closes the activity. Every other index is ignored.
    switch (index) {
      case 1:
        this.activity.finish();
        break;
      default:
    }
  }
}
