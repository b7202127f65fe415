/*
 * Listener that MetaKeyBoard_ViewBinding sets on the hot-key-board button; once the debouncing
 * base class lets a click through, doClick calls MetaKeyBoard.onHotKeyBoardClick.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotKeyButtonClickListener
        extends DebouncingOnClickListener {
  final MetaKeyBoard_ViewBinding binding;
  final MetaKeyBoard target;

  HotKeyButtonClickListener(MetaKeyBoard_ViewBinding binding, MetaKeyBoard target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onHotKeyBoardClick();
  }
}
