/*
 * ButterKnife binding that fills the popup's two speed text views from its content view. It also
 * wires the close and check-net views to close() and checkNet() through debouncing click
 * listeners. The constructor does all the binding, and unbind clears the fields and listeners.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasano.aSPICE.R;

public class ToolBarAndNetStatusPopup_ViewBinding implements Unbinder {
  private ToolBarAndNetStatusPopup target;

  private View closeView;

  private View checkNetView;

  public ToolBarAndNetStatusPopup_ViewBinding(ToolBarAndNetStatusPopup target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong type, so
    // the layout must contain all four ids.
    target.mTvNetDown = Utils.findRequiredViewAsType(source, R.id.tv_net_down, "field 'mTvNetDown'", TextView.class);
    target.mTvNetUp = Utils.findRequiredViewAsType(source, R.id.tv_net_up, "field 'mTvNetUp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checknet, "method 'checkNet'");
    checkNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkNet();
      }
    });
  }

  @Override
  public void unbind() {
    ToolBarAndNetStatusPopup target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNetDown = null;
    target.mTvNetUp = null;

    closeView.setOnClickListener(null);
    closeView = null;
    checkNetView.setOnClickListener(null);
    checkNetView = null;
  }
}
