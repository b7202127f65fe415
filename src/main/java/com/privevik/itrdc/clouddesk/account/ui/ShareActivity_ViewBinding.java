/*
 * Attaches debounced click listeners that call sharePic, shareLink and copyLink on the share
 * screen, and removes them on unbind. No activity fields are set, since the activity binds only
 * methods. The three views are kept here solely for unbind, which throws if called a second time.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View sharePicView;

  private View shareLinkView;

  private View copyLinkView;

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the method name, if the layout lacks the id.
    view = Utils.findRequiredView(source, 2131296589, "method 'sharePic'");
    sharePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sharePic();
      }
    });
    view = Utils.findRequiredView(source, 2131296588, "method 'shareLink'");
    shareLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareLink();
      }
    });
    view = Utils.findRequiredView(source, 2131296563, "method 'copyLink'");
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyLink();
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Clearing target first is what makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    sharePicView.setOnClickListener(null);
    sharePicView = null;
    shareLinkView.setOnClickListener(null);
    shareLinkView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
  }
}
