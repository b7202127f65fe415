/*
 * Binds NoticeListActivity's mLvNotice to the BaseListView with ID lv_notice under the given root,
 * and unbind clears it. A second unbind throws IllegalStateException.
 */
package com.privevik.itrdc.clouddesk.notice.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.uimiddle.widget.android.BaseListView;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
    this.target = target;

    target.mLvNotice = Utils.findRequiredViewAsType(source, R.id.lv_notice, "field 'mLvNotice'", BaseListView.class);
  }

  @Override
  public void unbind() {
    NoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvNotice = null;
  }
}
