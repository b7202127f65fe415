/*
 * Connects a VersionDetailActivity to its title, creation-time and content TextViews by id,
 * without any click handlers. unbind nulls those fields and releases the activity, and it can run
 * only once.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;

public class VersionDetailActivity_ViewBinding implements Unbinder {
  private VersionDetailActivity target;

  public VersionDetailActivity_ViewBinding(VersionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionDetailActivity_ViewBinding(VersionDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or is not a TextView, naming the field in
    // the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    VersionDetailActivity target = this.target;
    // A repeated unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCreateTime = null;
    target.mTvContent = null;
  }
}
