/*
 * Builds on the parent binding: super binds the list screen's views first, then the close button
 * gets a ReportHistoryCloseClickListener. unbind clears its own part before calling super.unbind.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.privevik.itrdc.deskreport.R;

/**
 * Adds the close button to the bindings of the parent screen.
 */
public class ReportHistoryListActivity_ViewBinding extends ReportHistoryListAndActivity_ViewBinding {
  private ReportHistoryListActivity target;

  private View closeView;

  public ReportHistoryListActivity_ViewBinding(ReportHistoryListActivity target, View source) {
    super(target, source);
    this.target = target;
    closeView = Utils.findRequiredView(source, R.id.bt_close, "method 'clickActivityClose'");
    closeView.setOnClickListener(new ReportHistoryCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    closeView.setOnClickListener(null);
    closeView = null;
    super.unbind();
  }
}
