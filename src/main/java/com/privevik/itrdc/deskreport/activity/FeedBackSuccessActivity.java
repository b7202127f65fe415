/*
 * Static confirmation screen on BaseUIActivity: startActivity opens it with an explicit Intent,
 * initView sets the title and hands the title bar's menu clicks to FeedBackSuccessTitleListener,
 * and the refresh area reports View.GONE. It loads nothing, so the intent, data and refresh hooks
 * are all left empty.
 */
package com.privevik.itrdc.deskreport.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;

/**
 * Shown after a work sheet was posted; the title bar's back item closes it.
 */
public class FeedBackSuccessActivity extends BaseUIActivity {

  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, FeedBackSuccessActivity.class));
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_feedback_success;
  }

  @Override
  protected void initView() {
    mTitleBar.setTitle(R.string.report_sucess_title);
    mTitleBar.setMuneItemClickListenter(new FeedBackSuccessTitleListener(this));
  }

  @Override
  protected void initIntentData() {
  }

  @Override
  protected int getRefreshVisibility() {
    return View.GONE;
  }

  @Override
  protected void getData() {
  }

  @Override
  public void pullRefresh() {
  }

  @Override
  public void dropDownRefresh() {
  }
}
