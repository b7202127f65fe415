/*
 * ButterKnife binding for QrCodeLoginActivity: the constructor assigns webContainer from the view
 * tree, and unbind clears it.
 */
package com.privevik.itrdc.clouddesk.qrcode.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;

public class QrCodeLoginActivity_ViewBinding implements Unbinder {
  private QrCodeLoginActivity activity;

  public QrCodeLoginActivity_ViewBinding(QrCodeLoginActivity activity, View view) {
    this.activity = activity;

    // Throws if the view holds no WebView with id web_container.
    activity.webContainer = Utils.findRequiredViewAsType(view, R.id.web_container, "field 'webContainer'", WebView.class);
  }

  @Override
  public void unbind() {
    QrCodeLoginActivity activity = this.activity;
    // A second unbind throws, because the first one cleared the activity reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.webContainer = null;
  }
}
