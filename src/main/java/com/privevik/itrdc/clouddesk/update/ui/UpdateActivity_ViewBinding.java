/*
 * Connects UpdateActivity's views and click handlers once its layout is set, and reverses all of
 * it in unbind.
 */
package com.privevik.itrdc.clouddesk.update.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;
  private View cancelView;
  private View downloadView;

  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'clickCancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mTvUpdateContent'", TextView.class);
    // The download view gets only a click listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'clickDownload'");
    downloadView = view;
    view.setOnClickListener(new DownloadClickListener(this, target));
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    // A second unbind fails here, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvUpdateContent = null;

    // Detaching the listeners drops their references to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
