/*
 * Binds LoginView's views and click handlers to a view tree and undoes that binding, as the
 * Unbinder that ButterKnife.bind returns. The constructor looks up each required view under
 * source, stores it in the matching LoginView field and, for clickable views, attaches a listener
 * object given this binding and the target, keeping that view in a field of its own. unbind clears
 * the fields and listeners in one pass and may run only once.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;

public class LoginView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind call is detected.
   */
  private LoginView target;

  /**
   * Each of these fields holds one clickable view found in the constructor, so unbind can detach
   * its listener after the target's field is cleared; some of these views, such as the help and
   * more icons, have no LoginView field at all.
   */
  private View view2131296329;

  private View view2131296525;

  private View view2131296516;

  private View view2131296480;

  private View view2131296629;

  private View view2131296710;

  private View view2131296597;

  private View view2131296672;

  private View view2131296333;

  private View view2131296580;

  private View view2131296894;

  private View view2131296551;

  private View view2131296552;

  /**
   * findRequiredView throws IllegalStateException naming the quoted field or method when the id is
   * missing, so each id must exist in the inflated layout.
   */
  public LoginView_ViewBinding(LoginView target, View source) {
    this.target = target;

    // Reused for each clickable view: it is assigned, stored in its own field, then given a
    // listener.
    View view;
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'btLogin'");
    target.mBtLogin = view;
    view2131296329 = view;
    view.setOnClickListener(new BtLoginClickListener(this, target));
    target.mIvTitle = Utils.findRequiredView(source, R.id.iv_title, "field 'mIvTitle'");
    view = Utils.findRequiredView(source, R.id.iv_showPwd, "field 'mIvShowPwd' and method 'showPwd'");
    // castView checks that the view already found is an ImageView and reports the field name on a
    // mismatch.
    target.mIvShowPwd = Utils.castView(view, R.id.iv_showPwd, "field 'mIvShowPwd'", ImageView.class);
    view2131296525 = view;
    view.setOnClickListener(new ShowPwdClickListener(this, target));
    target.mIvRemberPwd = Utils.findRequiredViewAsType(source, R.id.iv_rempwd, "field 'mIvRemberPwd'", ImageView.class);
    target.mLlUserName = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'mLlUserName'", LinearLayout.class);
    target.mLlBusiAddress = Utils.findRequiredView(source, R.id.ll_busi_address, "field 'mLlBusiAddress'");
    target.mTvBusiAddress = Utils.findRequiredViewAsType(source, R.id.tv_cur_busi_address, "field 'mTvBusiAddress'", TextView.class);
    target.mDividerBusiAddress = Utils.findRequiredView(source, R.id.view_busi_address_divider, "field 'mDividerBusiAddress'");
    target.mTvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'mTvCurrentVersion'", TextView.class);
    target.mRlPhoto = Utils.findRequiredView(source, R.id.rl_photo, "field 'mRlPhoto'");
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'showPhoto'");
    target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    view2131296516 = view;
    view.setOnClickListener(new PhotoClickListener(this, target));
    target.mEtPhoto = Utils.findRequiredViewAsType(source, R.id.et_photo, "field 'mEtPhoto'", EditText.class);
    target.mDividerPhoto = Utils.findRequiredView(source, R.id.divider_photo, "field 'mDividerPhoto'");
    // From here on, views are bound only for clicks and none has a LoginView field.
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'help'");
    view2131296480 = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'more'");
    view2131296629 = view;
    view.setOnClickListener(new MoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_scanCode, "method 'scanCode'");
    view2131296710 = view;
    view.setOnClickListener(new ScanCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_load_visitor, "method 'loadVisitor'");
    view2131296597 = view;
    view.setOnClickListener(new LoadVisitorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'report'");
    view2131296672 = view;
    view.setOnClickListener(new ReportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_withow_pwd_login, "method 'btWithowPwdLogin'");
    view2131296333 = view;
    view.setOnClickListener(new WithoutPwdLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_rempwd, "method 'rememberPwd'");
    view2131296580 = view;
    view.setOnClickListener(new RememberPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'resetPwd'");
    view2131296894 = view;
    view.setOnClickListener(new ResetPwdClickListener(this, target));
    // Looked up under source like the rest, so a view with this id must be in the login layout
    // itself.
    view = Utils.findRequiredView(source, R.id.listView, "method 'accountDown'");
    view2131296551 = view;
    view.setOnClickListener(new AccountDownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_address_down, "method 'addressDown'");
    view2131296552 = view;
    view.setOnClickListener(new AddressDownClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginView target = this.target;
    // A second unbind fails here rather than on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step fails the binding counts as unbound.
    this.target = null;

    // Dropping these references lets LoginView release its views; any LoginView method touching
    // them after release would meet null.
    target.mEtPwd = null;
    target.mEtUserName = null;
    target.mBtLogin = null;
    target.mIvTitle = null;
    target.mIvShowPwd = null;
    target.mIvRemberPwd = null;
    target.mLlUserName = null;
    target.mLlBusiAddress = null;
    target.mTvBusiAddress = null;
    target.mDividerBusiAddress = null;
    target.mTvCurrentVersion = null;
    target.mRlPhoto = null;
    target.mIvPhoto = null;
    target.mEtPhoto = null;
    target.mDividerPhoto = null;

    // Listeners are removed from the stored views, so those views no longer reach LoginView
    // through the listener objects.
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}
