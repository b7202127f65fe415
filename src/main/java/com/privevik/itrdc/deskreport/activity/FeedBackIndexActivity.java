/*
 * Entry page of the report flow. It receives a desk name in the "deskName" extra and shows a
 * titled page with the refresh area hidden. Two row clicks lead either to the report history list
 * or to the report input screen, and the input screen gets the same desk name. The data and
 * refresh hooks are empty because the page loads nothing.
 */
package com.privevik.itrdc.deskreport.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;

public class FeedBackIndexActivity extends BaseUIActivity {


  /**
   * Returns without doing anything when the context is null. A null desktop is still put in the
   * extra and is read back as null.
   */
  public static void start(Context context, String desktop) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, FeedBackIndexActivity.class);
    intent.putExtra("deskName",desktop);
    context.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_report_index;
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    mTitleBar.setTitle(R.string.report_index_title);
    mTitleBar.setMuneItemClickListenter(new FeedBackIndexTitleListener(this));
  }

  @Override
  protected void initIntentData() {
    deskName=getIntent().getStringExtra("deskName");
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
  @OnClick(R.id.rl_report_history)
  public void clickReportHistory() {
    ReportHistoryListAndActivity.startActivity(this);
  }

  @OnClick(R.id.rl_report_post)
  public void clickReportPost() {
    // Passing true opens the input screen on its logged-in path, which hides the login inputs and
    // prefills contact fields from stored user info.
    FeedBackInputActivity.start(this, true,deskName);
  }
  private String deskName;

}
