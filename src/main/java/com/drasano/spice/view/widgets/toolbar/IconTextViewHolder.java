/*
 * View holder for the icon-with-text toolbar layout: it looks up the image and text views once in
 * the constructor, and each bind sets both from the item's string and icon resources.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasano.aSPICE.R;

public class IconTextViewHolder extends ToolbarViewHolder {

    TextView textView;
    ImageView iconView;

    public IconTextViewHolder(View itemView, ToolbarAdapter adapter) {
        super(itemView, adapter);
        iconView = itemView.findViewById(R.id.img);
        textView = itemView.findViewById(R.id.txt);
    }

    @Override
    public void bind(ToolbarItems.ToolbarItem toolbarItem) {
        textView.setText(toolbarItem.nameRes);
        iconView.setImageResource(toolbarItem.iconRes);
    }
}
