/*
 * Adds to the base popup binding the three stats text views and the fl_rool click, which calls
 * clickOutSide. Construction binds the base fields first through super. unbind clears this level
 * and then calls the base unbind.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasano.aSPICE.R;

public class ToolBarIptvNetStatusPopup_ViewBinding extends ToolBarAndNetStatusPopup_ViewBinding {
  private ToolBarIptvNetStatusPopup target;

  private View outSideView;

  public ToolBarIptvNetStatusPopup_ViewBinding(ToolBarIptvNetStatusPopup target, View source) {
    super(target, source);

    // The subclass keeps its own typed target reference; the base binding holds a separate one for
    // its own fields.
    this.target = target;

    View view;
    target.mTvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'mTvDelay'", TextView.class);
    target.mTvShake = Utils.findRequiredViewAsType(source, R.id.tv_shake, "field 'mTvShake'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_rool, "method 'clickOutSide'");
    outSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutSide();
      }
    });
  }

  @Override
  public void unbind() {
    ToolBarIptvNetStatusPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDelay = null;
    target.mTvShake = null;
    target.mTvData = null;

    outSideView.setOnClickListener(null);
    outSideView = null;

    // The base unbind runs last and clears the speed views and the button listeners.
    super.unbind();
  }
}
