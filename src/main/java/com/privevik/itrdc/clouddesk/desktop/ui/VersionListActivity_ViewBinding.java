/*
 * Connects a VersionListActivity to its version ListView and clears it again in unbind. unbind can
 * run only once.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;

public class VersionListActivity_ViewBinding implements Unbinder {
  private VersionListActivity target;

  public VersionListActivity_ViewBinding(VersionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionListActivity_ViewBinding(VersionListActivity target, View source) {
    this.target = target;

    // Throws if lv_version is missing from the layout or is not a ListView.
    target.mLvVersion = Utils.findRequiredViewAsType(source, R.id.lv_version, "field 'mLvVersion'", ListView.class);
  }

  @Override
  public void unbind() {
    VersionListActivity target = this.target;
    // Clearing target first makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvVersion = null;
  }
}
