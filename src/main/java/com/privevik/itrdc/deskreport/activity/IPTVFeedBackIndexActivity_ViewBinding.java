/*
 * Butter Knife binding for the form. The constructor looks up four required views into the
 * activity's fields and attaches a debounced listener to the address-down row; unbind clears them
 * again. Utils.findRequiredView throws, naming the field or method, when a view is missing from
 * the layout.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.deskreport.R;

public class IPTVFeedBackIndexActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it as a once-only flag.
   */
  private IPTVFeedBackIndexActivity target;

  private View addressDownView;

  public IPTVFeedBackIndexActivity_ViewBinding(IPTVFeedBackIndexActivity target, View source) {
    this.target = target;

    View view;
    target.mllAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'mllAccount'", LinearLayout.class);
    target.mLlBusiAddress = Utils.findRequiredView(source, R.id.ll_busi_address, "field 'mLlBusiAddress'");
    target.mTvBusiAddress = Utils.findRequiredViewAsType(source, R.id.tv_busi_address, "field 'mTvBusiAddress'", TextView.class);
    target.mDividerBusiAddress = Utils.findRequiredView(source, R.id.divider_busi_address, "field 'mDividerBusiAddress'");
    view = Utils.findRequiredView(source, R.id.ll_address_down, "method 'addressDown'");
    addressDownView = view;
    // The listener keeps both this binding and the target, and its clicks end in the activity's
    // addressDown.
    view.setOnClickListener(new IPTVFeedBackIndexAddressDownListener(this, target));
  }

  @Override
  public void unbind() {
    IPTVFeedBackIndexActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllAccount = null;
    target.mLlBusiAddress = null;
    target.mTvBusiAddress = null;
    target.mDividerBusiAddress = null;

    // The listener is removed so that the view no longer reaches the activity through it.
    addressDownView.setOnClickListener(null);
    addressDownView = null;
  }
}
