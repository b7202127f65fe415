/*
 * Binds ForgetPwdActivity's fields to views found by id in the source view and routes clicks on
 * six views to onViewClicked. Each lookup checks that the view exists and casts it to the field's
 * type. The clickable views are kept in private fields so that unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Kept only so unbind can remove the click listeners that refer to target.
   */
  private View viewTabByPhone;
  private View viewTabByEmail;
  private View viewGetValidateCode;
  private View viewNextStep;
  private View viewAddressByPhone;
  private View viewAddressByEmail;

  /**
   * findRequiredView throws when an id is missing, and its message names the field or method that
   * needed the view.
   */
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'mLayoutPhone'", LinearLayout.class);
    target.mLayoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'mLayoutEmail'", LinearLayout.class);
    // This view serves as both a field and a click source: it is cast to TextView for the field
    // and also stored for later unbinding.
    view = Utils.findRequiredView(source, R.id.tab_by_phone, "field 'mTabByPhone' and method 'onViewClicked'");
    target.mTabByPhone = Utils.castView(view, R.id.tab_by_phone, "field 'mTabByPhone'", TextView.class);
    viewTabByPhone = view;
    // The debouncing listener drops rapid repeat clicks; the view is passed on so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTabIndicatorByPhone = Utils.findRequiredView(source, R.id.tab_Indicator_by_phone, "field 'mTabIndicatorByPhone'");
    view = Utils.findRequiredView(source, R.id.tab_by_email, "field 'mTabByEmail' and method 'onViewClicked'");
    target.mTabByEmail = Utils.castView(view, R.id.tab_by_email, "field 'mTabByEmail'", TextView.class);
    viewTabByEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTabIndicatorByEmail = Utils.findRequiredView(source, R.id.tab_Indicator_by_email, "field 'mTabIndicatorByEmail'");
    target.mLlValidateCode = Utils.findRequiredViewAsType(source, R.id.ll_validateCode, "field 'mLlValidateCode'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validateCode, "field 'mEtValidateCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getValidateCode, "field 'mTvGetValidateCode' and method 'onViewClicked'");
    target.mTvGetValidateCode = Utils.castView(view, R.id.tv_getValidateCode, "field 'mTvGetValidateCode'", TextView.class);
    viewGetValidateCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'mTvNextStep' and method 'onViewClicked'");
    target.mTvNextStep = Utils.castView(view, R.id.tv_nextStep, "field 'mTvNextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBusiAddressByPhone = Utils.findRequiredView(source, R.id.ll_busi_address_by_phone, "field 'mLlBusiAddressByPhone'");
    target.mTvBusiAddressByPhone = Utils.findRequiredViewAsType(source, R.id.tv_busi_address_by_phone, "field 'mTvBusiAddressByPhone'", TextView.class);
    target.mLlBusiAddressByEmail = Utils.findRequiredView(source, R.id.ll_busi_address_by_email, "field 'mLlBusiAddressByEmail'");
    target.mTvBusiAddressByEmail = Utils.findRequiredViewAsType(source, R.id.tv_busi_address_by_email, "field 'mTvBusiAddressByEmail'", TextView.class);
    // The two address toggles get a click listener but no field.
    view = Utils.findRequiredView(source, R.id.sp_c, "method 'onViewClicked'");
    viewAddressByPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_d, "method 'onViewClicked'");
    viewAddressByEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The target is cleared first, so a second call fails with IllegalStateException and does not
   * clear anything twice.
   */
  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPhone = null;
    target.mLayoutEmail = null;
    target.mTabByPhone = null;
    target.mTabIndicatorByPhone = null;
    target.mTabByEmail = null;
    target.mTabIndicatorByEmail = null;
    target.mLlValidateCode = null;
    target.mEtPhone = null;
    target.mEtEmail = null;
    target.mEtValidateCode = null;
    target.mTvGetValidateCode = null;
    target.mTvNextStep = null;
    target.mLlBusiAddressByPhone = null;
    target.mTvBusiAddressByPhone = null;
    target.mLlBusiAddressByEmail = null;
    target.mTvBusiAddressByEmail = null;

    // Detaching the listeners releases their anonymous classes, which hold target.
    viewTabByPhone.setOnClickListener(null);
    viewTabByPhone = null;
    viewTabByEmail.setOnClickListener(null);
    viewTabByEmail = null;
    viewGetValidateCode.setOnClickListener(null);
    viewGetValidateCode = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewAddressByPhone.setOnClickListener(null);
    viewAddressByPhone = null;
    viewAddressByEmail.setOnClickListener(null);
    viewAddressByEmail = null;
  }
}
