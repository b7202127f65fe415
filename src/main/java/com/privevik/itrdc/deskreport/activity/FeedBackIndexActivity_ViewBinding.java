/*
 * Connects the index screen's post row and history row to their click handlers, and disconnects
 * them again. The constructor finds each row under the given root view, keeps a reference to it,
 * and attaches a listener that holds both this binding and the activity. unbind works only once,
 * because a second call finds target null and throws.
 */
package com.privevik.itrdc.deskreport.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.deskreport.R;

public class FeedBackIndexActivity_ViewBinding implements Unbinder {
  private FeedBackIndexActivity target;

  private View reportPostView;

  private View reportHistoryView;

  public FeedBackIndexActivity_ViewBinding(FeedBackIndexActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails, and the quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.rl_report_post, "method 'clickReportPost'");
    reportPostView = view;
    view.setOnClickListener(new FeedBackIndexReportListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_report_history, "method 'clickReportHistory'");
    reportHistoryView = view;
    view.setOnClickListener(new FeedBackIndexHistoryListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases their references to the activity once the screen is torn
    // down.
    reportPostView.setOnClickListener(null);
    reportPostView = null;
    reportHistoryView.setOnClickListener(null);
    reportHistoryView = null;
  }
}
