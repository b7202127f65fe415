/*
 * Listener that MetaKeyBoard_ViewBinding sets on the hide image; a click passing the debouncing
 * base class calls MetaKeyBoard.onHideClick, which slides the main area out or in.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MetaKeyBoardHideClickListener
        extends DebouncingOnClickListener {
  final MetaKeyBoard_ViewBinding binding;
  final MetaKeyBoard target;

  MetaKeyBoardHideClickListener(MetaKeyBoard_ViewBinding binding, MetaKeyBoard target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onHideClick();
  }
}
