/*
 * View holder for the icon-only toolbar layout; bind sets only the image from the item's icon
 * resource, so the item's name is not shown.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.View;
import android.widget.ImageView;

import com.drasano.aSPICE.R;

public class IconViewHolder extends ToolbarViewHolder {

    ImageView iconView;
    public IconViewHolder(View itemView, ToolbarAdapter adapter) {
        super(itemView, adapter);
        iconView = itemView.findViewById(R.id.img);
    }

    @Override
    public void bind(ToolbarItems.ToolbarItem toolbarItem) {
        iconView.setImageResource(toolbarItem.iconRes);
    }
}
