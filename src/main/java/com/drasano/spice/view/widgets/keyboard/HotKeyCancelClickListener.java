/*
 * Listener that HotKeyBoard_ViewBinding sets on the cancel view; a click that passes the
 * debouncing base class reaches HotKeyBoard.onButtonCancelClick.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotKeyCancelClickListener
        extends DebouncingOnClickListener {
  final HotKeyBoard_ViewBinding binding;
  final HotKeyBoard target;

  HotKeyCancelClickListener(HotKeyBoard_ViewBinding binding, HotKeyBoard target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onButtonCancelClick();
  }
}
