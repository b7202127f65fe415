/*
 * Binds LogActivity's five view fields by id and wires debounced clicks on the search label to
 * clickSearch and on the close control to closeSearch. unbind clears the fields and detaches both
 * listeners.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;

public class LogActivity_ViewBinding implements Unbinder {
  private LogActivity target;

  private View viewSearch;
  private View viewClose;

  public LogActivity_ViewBinding(final LogActivity target, View source) {
    this.target = target;

    View view;
    // This view is used both as the mTvSearch field and as the click source for clickSearch.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'clickSearch'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch();
      }
    });
    target.mLvLog = Utils.findRequiredViewAsType(source, R.id.lv_log, "field 'mLvLog'", ListView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'mLlClose' and method 'closeSearch'");
    target.mLlClose = Utils.castView(view, R.id.ll_close, "field 'mLlClose'", LinearLayout.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException.
    LogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearch = null;
    target.mLvLog = null;
    target.mIvDown = null;
    target.mIvClose = null;
    target.mLlClose = null;

    // Removing the listeners drops their references to the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
