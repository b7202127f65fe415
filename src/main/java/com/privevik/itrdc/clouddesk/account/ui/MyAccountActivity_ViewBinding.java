/*
 * Binder for MyAccountActivity. The constructor looks up each required row in the given view and
 * attaches a listener that calls the matching package-private handler. It keeps every view so
 * unbind can detach the listeners again.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.R;

/**
 * Binds the five rows of the account page to their handlers and removes the listeners in unbind.
 */
public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Held so a repeated unbind can be detected; unbind sets it to null.
   */
  private MyAccountActivity target;

  private View aboutView;

  private View productView;

  private View scanView;

  private View secureView;

  private View logoutView;

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the last argument names
    // the handler in that error message.
    aboutView = Utils.findRequiredView(source, R.id.rl_about, "method 'about'");
    aboutView.setOnClickListener(new AboutClickListener(this, target));
    productView = Utils.findRequiredView(source, R.id.rl_product, "method 'product'");
    productView.setOnClickListener(new ProductClickListener(this, target));
    scanView = Utils.findRequiredView(source, R.id.rl_scan, "method 'scan'");
    scanView.setOnClickListener(new ScanClickListener(this, target));
    secureView = Utils.findRequiredView(source, R.id.rl_secure, "method 'secure'");
    secureView.setOnClickListener(new SecureClickListener(this, target));
    logoutView = Utils.findRequiredView(source, R.id.bt_logout, "method 'logout'");
    logoutView.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws. Clearing target first marks the binding as spent before the
    // listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    aboutView.setOnClickListener(null);
    aboutView = null;
    productView.setOnClickListener(null);
    productView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    secureView.setOnClickListener(null);
    secureView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
