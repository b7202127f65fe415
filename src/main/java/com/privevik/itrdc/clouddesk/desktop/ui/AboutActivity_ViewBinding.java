/*
 * Wires AboutActivity's seven TextView fields and the log row's click handler to views found under
 * a source view, and undoes that in unbind. The one-argument constructor searches the activity
 * window's decor view. Every lookup is required, so a layout missing any of these ids fails during
 * binding instead of leaving a null field.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import com.privevik.itrdc.clouddesk.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewClickLog;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.mTvCpu = Utils.findRequiredViewAsType(source, R.id.tv_cpu, "field 'mTvCpu'", TextView.class);
    target.mTvMemory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'mTvMemory'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mTvNewVersion'", TextView.class);
    target.mTvCheckUpdate = Utils.findRequiredViewAsType(source, R.id.tv_check_update, "field 'mTvCheckUpdate'", TextView.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'mTvCheck'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_click_log, "method 'clickLog'");
    viewClickLog = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling clickLog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLog();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Nulling target here makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCpu = null;
    target.mTvMemory = null;
    target.mTvData = null;
    target.mTvVersion = null;
    target.mTvNewVersion = null;
    target.mTvCheckUpdate = null;
    target.mTvCheck = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewClickLog.setOnClickListener(null);
    viewClickLog = null;
  }
}
