/*
 * Debounced click listener that calls checkNet() on the popup it was built with. ButterKnife's
 * base class ignores repeat clicks that arrive before it re-enables itself.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckNetClickListener extends DebouncingOnClickListener {
    final ToolBarAndNetStatusPopup popup;
    final ToolBarAndNetStatusPopup_ViewBinding binding;

    CheckNetClickListener(ToolBarAndNetStatusPopup_ViewBinding binding,
                          ToolBarAndNetStatusPopup toolBarAndNetStatusPopup) {
        this.binding = binding;
        this.popup = toolBarAndNetStatusPopup;
    }

    public void doClick(View view) {
        popup.checkNet();
    }
}
