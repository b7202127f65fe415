/*
 * View holder for the text-only toolbar layout; bind shows only the item's name string. The second
 * constructor also sets the text gravity, which the adapter uses for centred text (view type 1).
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.View;
import android.widget.TextView;

import com.drasano.aSPICE.R;

public class TextViewHolder extends ToolbarViewHolder {

    TextView textView;
    public TextViewHolder(View itemView, ToolbarAdapter adapter) {
        super(itemView, adapter);
        textView = itemView.findViewById(R.id.txt);
    }

    public TextViewHolder(View itemView, ToolbarAdapter adapter, int gravity) {
        super(itemView, adapter);
        textView = itemView.findViewById(R.id.txt);
        textView.setGravity(gravity);
    }

    @Override
    public void bind(ToolbarItems.ToolbarItem toolbarItem) {
        textView.setText(toolbarItem.nameRes);
    }
}
