package com.privevik.itrdc.deskreport.activity;

import android.content.Context;
import android.content.Intent;

import com.privevik.itrdc.deskreport.R;

/**
 * The history list for TV boxes: the same list with a close button that a remote can reach.
 */
public class ReportHistoryListActivity extends ReportHistoryListAndActivity {

  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, ReportHistoryListActivity.class));
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_report_history_iptv;
  }

  void clickActivityClose() {
    finish();
  }
}
