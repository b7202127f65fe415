/*
 * Expands a ToolBarView from its collapsed toggle into its item list, placed at the top centre of
 * the parent. ToolBarView.resetAfterHide does the reverse.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final ToolBarView toolBar;

    ToggleClickListener(ToolBarView toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void onClick(View view) {
        // The toolbar stays hidden while its layout params and child visibility change, and is
        // shown again once both are set.
        toolBar.setVisibility(View.GONE);
        toolBar.centerAtTop();

        toolBar.toggleView.setVisibility(View.GONE);
        toolBar.recyclerView.setVisibility(View.VISIBLE);
        toolBar.setVisibility(View.VISIBLE);
    }
}
