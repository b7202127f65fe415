/*
 * Debounced click listener that calls clickOutSide() on the IPTV status popup it was built with.
 * ButterKnife's base class ignores repeat clicks that arrive before it re-enables itself.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutsideClickListener extends DebouncingOnClickListener {
      final ToolBarIptvNetStatusPopup popup;
      final ToolBarIptvNetStatusPopup_ViewBinding binding;

      OutsideClickListener(ToolBarIptvNetStatusPopup_ViewBinding binding, ToolBarIptvNetStatusPopup toolBarIptvNetStatusPopup) {
        this.binding = binding;
        this.popup = toolBarIptvNetStatusPopup;
      }

      public void doClick(View view) {
        popup.clickOutSide();
      }
    }
