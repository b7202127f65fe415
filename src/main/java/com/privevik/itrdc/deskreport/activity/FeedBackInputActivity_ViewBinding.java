/*
 * Fills the input activity's four address-related view fields from the root view and wires the
 * address-down row to a click listener. unbind undoes both. target is copied to a local before the
 * field is cleared, so the activity's fields can still be set to null through it. A second unbind
 * throws.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.deskreport.R;

public class FeedBackInputActivity_ViewBinding implements Unbinder {
  private FeedBackInputActivity target;

  private View addressDownView;

  public FeedBackInputActivity_ViewBinding(FeedBackInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class and fails with the field name when the
    // id is missing or the class does not match.
    target.mllAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'mllAccount'", LinearLayout.class);
    target.mLlBusiAddress = Utils.findRequiredView(source, R.id.ll_busi_address, "field 'mLlBusiAddress'");
    target.mTvBusiAddress = Utils.findRequiredViewAsType(source, R.id.tv_busi_address, "field 'mTvBusiAddress'", TextView.class);
    target.mDividerBusiAddress = Utils.findRequiredView(source, R.id.divider_busi_address, "field 'mDividerBusiAddress'");
    view = Utils.findRequiredView(source, R.id.ll_address_down, "method 'addressDown'");
    addressDownView = view;
    view.setOnClickListener(new FeedBackInputAddressDownListener(this, target));
  }

  @Override
  public void unbind() {
    FeedBackInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these activity fields are null, so activity code that reads them later has to
    // allow for that.
    target.mllAccount = null;
    target.mLlBusiAddress = null;
    target.mTvBusiAddress = null;
    target.mDividerBusiAddress = null;

    // Removing the listener releases its reference to the activity.
    addressDownView.setOnClickListener(null);
    addressDownView = null;
  }
}
