package com.drasano.spice.view.widgets.toolbar;

import android.view.View;

/**
 * Receives a click on a toolbar item, with the item's type.
 */
public interface OnToolbarClickListener {
    void onToolbarItemClick(View view, ToolbarItems.ToolbarItemType type);
}
