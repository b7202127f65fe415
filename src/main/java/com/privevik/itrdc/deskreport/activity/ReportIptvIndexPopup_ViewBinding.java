package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.deskreport.R;

/**
 * Butter Knife binding for the IPTV index popup. Four required views are looked up, and each gets
 * a listener that calls the matching popup method; the close icon and root layout both lead to
 * clickClose. The views are kept so that unbind can detach every listener.
 */
public class ReportIptvIndexPopup_ViewBinding implements Unbinder {
  private ReportIptvIndexPopup target;

  private View reportView;

  private View closeView;

  private View rootView;

  private View reportHistoryView;

  public ReportIptvIndexPopup_ViewBinding(final ReportIptvIndexPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_report, "method 'clickFeedBack'");
    reportView = view;
    view.setOnClickListener(new FeedBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'clickClose'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_root, "method 'clickClose'");
    rootView = view;
    // The root layout gets its own listener instance, though it calls the same clickClose method
    // as the close icon.
    view.setOnClickListener(new CloseButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_report_history, "method 'clickHistory'");
    reportHistoryView = view;
    view.setOnClickListener(new HistoryClickListener(this, target));
  }

  @Override
  public void unbind() {
    // unbind works once, because target is nulled right after this check and a second call throws;
    // only listeners are cleared, since no target fields are bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    reportView.setOnClickListener(null);
    reportView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    rootView.setOnClickListener(null);
    rootView = null;
    reportHistoryView.setOnClickListener(null);
    reportHistoryView = null;
  }
}
