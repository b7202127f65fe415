/*
 * Extends the About binding with the close button. The base constructor binds the shared fields
 * and the log row first, then this one binds view_click_close to clickClose. Unbind clears the
 * close listener and this class's own target before delegating to the base unbind.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import com.privevik.itrdc.clouddesk.R;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutIptvActivity_ViewBinding extends AboutActivity_ViewBinding {
  /**
   * This is separate from the base class's private target, and each class checks and clears its
   * own.
   */
  private AboutIptvActivity target;

  private View viewClickClose;

  public AboutIptvActivity_ViewBinding(AboutIptvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutIptvActivity_ViewBinding(final AboutIptvActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_click_close, "method 'clickClose'");
    viewClickClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeat unbind throws here, before the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    viewClickClose.setOnClickListener(null);
    viewClickClose = null;

    super.unbind();
  }
}
