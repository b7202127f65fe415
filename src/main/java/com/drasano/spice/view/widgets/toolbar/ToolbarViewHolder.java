/*
 * Base holder that registers itself on its item view for clicks and hovers and forwards both to
 * the adapter with the holder's current adapter position; subclasses only supply bind.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnHoverListener{

    private ToolbarAdapter adapter;

    public ToolbarViewHolder(View itemView, ToolbarAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this::onClick);
        itemView.setOnHoverListener(this::onHover);
    }

    public abstract void bind(ToolbarItems.ToolbarItem toolbarItem);

    @Override
    public void onClick(View view) {
        // The position is read when the event arrives, so it follows the item after rows above it
        // are inserted or removed.
        adapter.onItemClick(view, getAdapterPosition());
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        return adapter.onItemHover(view, event, getAdapterPosition());
    }
}
