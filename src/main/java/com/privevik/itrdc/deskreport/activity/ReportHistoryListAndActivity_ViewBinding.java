/*
 * Butter Knife view binding for the report history screen. The constructor looks up required views
 * in the source and assigns them to the target's fields, then wires the close and search views to
 * click listeners. unbind reverses this by nulling the target's fields and detaching both
 * listeners. It works once, and a second call throws.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.deskreport.R;

public class ReportHistoryListAndActivity_ViewBinding implements Unbinder {
  private ReportHistoryListAndActivity target;

  private View closeView;

  private View searchView;

  public ReportHistoryListAndActivity_ViewBinding(final ReportHistoryListAndActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws with the quoted field description if the id is missing from
    // the layout, so a layout change fails at bind time.
    target.mLvReport = Utils.findRequiredViewAsType(source, R.id.lv_report_list, "field 'mLvReport'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'mLlClose' and method 'clickSearchClose'");
    target.mLlClose = view;
    // Kept here so unbind can detach the listener after the target's field has been nulled.
    closeView = view;
    view.setOnClickListener(new ReportHistorySearchCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'mLlSearch' and method 'toSearch'");
    target.mLlSearch = view;
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mEtSearch'", EditText.class);
    target.mllContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mllContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportHistoryListAndActivity target = this.target;
    // The target is cleared right after this check, so calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvReport = null;
    target.mLlClose = null;
    target.mLlSearch = null;
    target.mEtSearch = null;
    target.mllContent = null;

    // Listeners are detached through the saved references because the target's fields were already
    // nulled above.
    closeView.setOnClickListener(null);
    closeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
