/*
 * Connects the reset-password activity's views and click methods, then disconnects them. The
 * constructor looks up each required view in the source tree and stores it in the activity's
 * fields. For five clickable views (reset, two show-password icons, address drop-down and cancel)
 * it attaches a named debounced listener that calls the matching activity method. Those five views
 * are also kept here so unbind can detach their listeners after clearing the activity's fields.
 * unbind may be called only once.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners again.
   */
  private View resetPwdView;

  private View showPwd1View;

  private View showPwd2View;

  private View addressDownView;

  private View cancelView;

  /**
   * Each required lookup throws with the quoted field or method name when the id is absent from
   * source or has the wrong type, so the layout must contain every view listed here.
   */
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, 2131296439, "field 'mEtOldPwd'", EditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, 2131296438, "field 'mEtNewPwd'", EditText.class);
    // The reset view is stored as a plain View and is not cast, while the eye icons are cast to
    // ImageView.
    view = Utils.findRequiredView(source, 2131296332, "field 'mBtResetPwd' and method 'btResetPwd'");
    target.mBtResetPwd = view;
    resetPwdView = view;
    view.setOnClickListener(new ResetPwdClickListener(this, target));
    target.mEtSurePwd = Utils.findRequiredViewAsType(source, 2131296444, "field 'mEtSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, 2131296526, "field 'mIvShowPwd_1' and method 'showPwd_1'");
    target.mIvShowPwd_1 = Utils.castView(view, 2131296526, "field 'mIvShowPwd_1'", ImageView.class);
    showPwd1View = view;
    view.setOnClickListener(new ShowPwd1ClickListener(this, target));
    target.mLlPwd = Utils.findRequiredViewAsType(source, 2131296577, "field 'mLlPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296527, "field 'mIvShowPwd_2' and method 'showPwd_2'");
    target.mIvShowPwd_2 = Utils.castView(view, 2131296527, "field 'mIvShowPwd_2'", ImageView.class);
    showPwd2View = view;
    view.setOnClickListener(new ShowPwd2ClickListener(this, target));
    // The address row and divider are plain Views; the address subscriber makes them visible once
    // addresses arrive.
    target.mLlBusiAddress = Utils.findRequiredView(source, 2131296556, "field 'mLlBusiAddress'");
    target.mTvBusiAddress = Utils.findRequiredViewAsType(source, 2131296837, "field 'mTvBusiAddress'", TextView.class);
    target.mDividerBusiAddress = Utils.findRequiredView(source, 2131296415, "field 'mDividerBusiAddress'");
    target.mLlPwdStrength = Utils.findRequiredViewAsType(source, 2131296579, "field 'mLlPwdStrength'", LinearLayout.class);
    target.mIvPwdStrength = Utils.findRequiredViewAsType(source, 2131296519, "field 'mIvPwdStrength'", ImageView.class);
    target.mTvPwdStrength = Utils.findRequiredViewAsType(source, 2131296888, "field 'mTvPwdStrength'", TextView.class);
    // The drop-down and cancel views carry only a click handler and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, 2131296552, "method 'addressDown'");
    addressDownView = view;
    view.setOnClickListener(new AddressDownClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296325, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // this.target is cleared before any other step, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so touching them after unbind throws a
    // NullPointerException.
    target.mEtOldPwd = null;
    target.mEtNewPwd = null;
    target.mBtResetPwd = null;
    target.mEtSurePwd = null;
    target.mIvShowPwd_1 = null;
    target.mLlPwd = null;
    target.mIvShowPwd_2 = null;
    target.mLlBusiAddress = null;
    target.mTvBusiAddress = null;
    target.mDividerBusiAddress = null;
    target.mLlPwdStrength = null;
    target.mIvPwdStrength = null;
    target.mTvPwdStrength = null;

    // Each listener holds the binding and the activity, so it is removed from its view before this
    // binding drops the view.
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
    showPwd1View.setOnClickListener(null);
    showPwd1View = null;
    showPwd2View.setOnClickListener(null);
    showPwd2View = null;
    addressDownView.setOnClickListener(null);
    addressDownView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
