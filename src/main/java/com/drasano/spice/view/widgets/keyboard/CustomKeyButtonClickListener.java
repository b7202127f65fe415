/*
 * Click listener that MetaKeyBoard_ViewBinding sets on the custom-keyboard button; the debouncing
 * base class drops a click that arrives too soon after another, then doClick calls
 * MetaKeyBoard.onCustomKeyBoardClick.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomKeyButtonClickListener
        extends DebouncingOnClickListener {
  final MetaKeyBoard_ViewBinding binding;
  final MetaKeyBoard target;

  CustomKeyButtonClickListener(MetaKeyBoard_ViewBinding binding, MetaKeyBoard target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCustomKeyBoardClick();
  }
}
