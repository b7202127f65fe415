/*
 * Connects the set-new-password activity's views and click methods, and later disconnects them.
 * The constructor finds each required view in source and stores it in the activity's fields. The
 * two eye icons and the submit view get debounced anonymous listeners that call showPwd_1,
 * showPwd_2 and btResetPwd. Those three views are also kept here so unbind can clear their
 * listeners after nulling the activity's fields. unbind throws if called twice.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetNewPwdActivity_ViewBinding implements Unbinder {
  private SetNewPwdActivity target;

  private View showPwd1View;

  private View showPwd2View;

  private View resetPwdView;

  /**
   * A missing id or a view of the wrong type makes the lookup throw with the quoted field or
   * method name, so the layout must hold all eight views.
   */
  public SetNewPwdActivity_ViewBinding(final SetNewPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, 2131296438, "field 'mEtNewPwd'", EditText.class);
    target.mEtSurePwd = Utils.findRequiredViewAsType(source, 2131296444, "field 'mEtSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, 2131296526, "field 'mIvShowPwd_1' and method 'showPwd_1'");
    target.mIvShowPwd_1 = Utils.castView(view, 2131296526, "field 'mIvShowPwd_1'", ImageView.class);
    showPwd1View = view;
    // Debouncing ignores a second tap that arrives before the main thread re-enables clicks, so a
    // quick double tap toggles once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPwd_1();
      }
    });
    view = Utils.findRequiredView(source, 2131296527, "field 'mIvShowPwd_2' and method 'showPwd_2'");
    target.mIvShowPwd_2 = Utils.castView(view, 2131296527, "field 'mIvShowPwd_2'", ImageView.class);
    showPwd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPwd_2();
      }
    });
    view = Utils.findRequiredView(source, 2131296332, "field 'mTvResetPwd' and method 'btResetPwd'");
    target.mTvResetPwd = Utils.castView(view, 2131296332, "field 'mTvResetPwd'", TextView.class);
    resetPwdView = view;
    // The submit view is debounced the same way, which keeps two taps in quick succession from
    // calling btResetPwd twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btResetPwd();
      }
    });
    target.mLlPwdStrength = Utils.findRequiredViewAsType(source, 2131296578, "field 'mLlPwdStrength'", LinearLayout.class);
    target.mIvPwdStrength = Utils.findRequiredViewAsType(source, 2131296518, "field 'mIvPwdStrength'", ImageView.class);
    target.mTvPwdStrength = Utils.findRequiredViewAsType(source, 2131296887, "field 'mTvPwdStrength'", TextView.class);
  }

  @Override
  public void unbind() {
    SetNewPwdActivity target = this.target;
    // this.target is cleared first, so any second call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNewPwd = null;
    target.mEtSurePwd = null;
    target.mIvShowPwd_1 = null;
    target.mIvShowPwd_2 = null;
    target.mTvResetPwd = null;
    target.mLlPwdStrength = null;
    target.mIvPwdStrength = null;
    target.mTvPwdStrength = null;

    // Removing the listeners drops the references to the activity that the views held through
    // them.
    showPwd1View.setOnClickListener(null);
    showPwd1View = null;
    showPwd2View.setOnClickListener(null);
    showPwd2View = null;
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
  }
}
