/*
 * Connects a CloudDeskListActivity to its views. The constructor looks up the desk list and the
 * content layout by id and stores them in the activity's fields. It also attaches click listeners
 * that forward taps on the scan and more views to the activity. unbind undoes all of this and
 * works only once per binding.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;

public class CloudDeskListActivity_ViewBinding implements Unbinder {
  private CloudDeskListActivity target;

  private View view2131296710;

  private View view2131296629;

  /**
   * Searches the window's decor view, so the activity's layout must already be set, or the
   * required lookups below throw.
   */
  public CloudDeskListActivity_ViewBinding(CloudDeskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudDeskListActivity_ViewBinding(final CloudDeskListActivity target, View source) {
    this.target = target;

    View view;
    target.mLvDesk = Utils.findRequiredViewAsType(source, R.id.lv_desk, "field 'mLvDesk'", ListView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClickScan'");
    view2131296710 = view;
    // DebouncingOnClickListener swallows a second click that arrives while one is still being
    // handled, so a quick double tap calls onClickScan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClickMore'");
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike onClickScan, this handler gets the tapped view.
        target.onClickMore(v);
      }
    });
  }

  @Override
  public void unbind() {
    CloudDeskListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvDesk = null;
    target.mRlContent = null;

    // The click views were kept in fields so their listeners, which hold the activity, can be
    // dropped here.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
  }
}
