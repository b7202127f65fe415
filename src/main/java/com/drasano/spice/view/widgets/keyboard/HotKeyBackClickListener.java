/*
 * Listener that HotKeyBoard_ViewBinding sets on the back view; after the debouncing base class
 * filters rapid repeats, doClick calls HotKeyBoard.onButtonBackClick.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotKeyBackClickListener
  extends DebouncingOnClickListener {
  final HotKeyBoard_ViewBinding binding;
  final HotKeyBoard target;

  HotKeyBackClickListener(HotKeyBoard_ViewBinding binding, HotKeyBoard target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onButtonBackClick();
  }
}
