/*
 * Fills a ListView through ReportHistoryActivityBusiness.loadHistory, sending the current
 * pageNumber, a page size of 10 and the trimmed search text each time. getData, pullRefresh and
 * dropDownRefresh use ReportHistoryRefreshSubscriber, and a search uses
 * ReportHistoryLoadSubscriber; both share the activity's paging fields. Setting pageNumber back to
 * firstPage before loading is what makes a refresh or a search start over, while pullRefresh
 * leaves it as it is and so asks for the next page.
 */
package com.privevik.itrdc.deskreport.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.deskreport.adapter.ReportHistoryAdapter;
import com.privevik.itrdc.deskreport.bean.ReportHistoryListData;
import com.privevik.itrdc.deskreport.business.ReportHistoryActivityBusiness;
import com.privevik.itrdc.deskreport.utils.KeyboardUtils;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;

import rx.Subscriber;

/**
 * Paged list of the user's work sheets (10 per page, from page 1), searchable by sheet code.
 */
public class ReportHistoryListAndActivity extends BaseUIActivity {

  ListView mLvReport;
  View mLlClose;
  View mLlSearch;
  EditText mEtSearch;
  LinearLayout mllContent;
  int firstPage = 1;
  /** The page to request next; ReportHistoryRefreshSubscriber and ReportHistoryLoadSubscriber advance it. */
  int pageNumber = firstPage;
  private int pageSize = 10;
  ReportHistoryAdapter reportAdapter;

  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, ReportHistoryListAndActivity.class));
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_report_history;
  }

  @Override
  protected void initIntentData() {
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    mTitleBar.setTitle(R.string.report_history);
    mTitleBar.setMuneItemClickListenter(new ReportHistoryTitleMenuListener(this));
    reportAdapter = new ReportHistoryAdapter(this);
    mLvReport.setAdapter(reportAdapter);
    mEtSearch.setOnEditorActionListener(new ReportHistorySearchEditorListener(this));
    setLoadingView();
  }

  private void load(Subscriber<ReportHistoryListData> subscriber) {
    // The filter is read on every call, so later pages of a search keep using the text in the
    // field; blank text gives an empty filter.
    IncubatorManager.getInstance(ReportHistoryActivityBusiness.class)
        .loadHistory(pageNumber, pageSize, mEtSearch.getText().toString().trim(), subscriber);
  }

  @Override
  protected void getData() {
    load(new ReportHistoryRefreshSubscriber(this));
  }

  @Override
  public void dropDownRefresh() {
    pageNumber = firstPage;
    getData();
  }

  @Override
  public void pullRefresh() {
    getData();
  }

  /**
   * Searches from the first page for the code typed in the search field.
   */
  void toSearch() {
    KeyboardUtils.hideSoftInput(this, mEtSearch);
    pageNumber = firstPage;
    load(new ReportHistoryLoadSubscriber(this));
  }

  /**
   * Clears the search and reloads the whole history.
   */
  void clickSearchClose() {
    // The field is emptied first because dropDownRefresh reads it; otherwise page 1 of the old
    // search would load again.
    mEtSearch.setText("");
    dropDownRefresh();
  }
}
