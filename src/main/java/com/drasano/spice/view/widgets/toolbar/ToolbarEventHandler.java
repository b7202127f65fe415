package com.drasano.spice.view.widgets.toolbar;

import android.view.View;

import com.drasano.spice.view.activities.RemoteCanvasActivity;

/**
 * Clicks in the second-level popups: the popup closes, then the item's action runs.
 */
class ToolbarEventHandler extends ToolbarItemClickListener {

    @Override
    public void onToolbarItemClick(View view, ToolbarItems.ToolbarItemType type) {
        if (view.getContext() instanceof RemoteCanvasActivity) {
            ToolBarView toolBar = ((RemoteCanvasActivity) view.getContext()).getToolBar();
            if (toolBar != null) {
                toolBar.hideAllPopups();
            }
        }
        super.onToolbarItemClick(view, type);
    }
}
