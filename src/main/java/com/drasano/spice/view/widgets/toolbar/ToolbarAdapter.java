/*
 * Shows a list of toolbar items in a RecyclerView, picks one of four holder layouts for each item
 * from its type, and routes clicks and hovers from the holders back as item types. The adapter
 * keeps its own ordered list. Holders call onItemClick or onItemHover with their position, and the
 * adapter turns that position into the item's type before calling the click listener or the touch
 * listener. updateItem changes an entry in place and redraws only that row.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.drasano.aSPICE.R;

import java.util.ArrayList;
import java.util.Collection;

public class ToolbarAdapter extends RecyclerView.Adapter<ToolbarViewHolder> {

    private OnToolbarClickListener clickListener;
    private ToolBarTouchListener touchListener = new ToolBarTouchListener();
    private ArrayList<ToolbarItems.ToolbarItem> items = new ArrayList<>();

    public ToolbarAdapter(Collection<ToolbarItems.ToolbarItem> items, OnToolbarClickListener clickListener) {
        this.items.addAll(items);
        this.clickListener = clickListener;
    }

    /**
     * Finds the first entry with the same type, copies every field over it and notifies only that
     * position, so the row is rebound with the new name or icon; if no entry has that type,
     * nothing happens. For example, in a list built by getMainItems, updating TOOL_BAR_DELAY
     * changes position 0 and calls notifyItemChanged(0).
     */
    public void updateItem(ToolbarItems.ToolbarItem toolbarItem) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type.equals(toolbarItem.type)) {
                items.get(i).copyFrom(toolbarItem);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public ToolbarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type codes from getItemViewType: 0 plain text, 1 centred text, 2 icon only, 3 icon
        // with text; both text types share one layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toolbar_style_txt, parent, false);
            return new TextViewHolder(view, this);
        }
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toolbar_style_txt, parent, false);
            return new TextViewHolder(view, this, Gravity.CENTER);
        }
        if (viewType == 2){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toolbar_style_img, parent, false);
            return new IconViewHolder(view, this);
        }
        if (viewType == 3){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toolbar_style_img_with_txt, parent, false);
            return new IconTextViewHolder(view, this);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ToolbarViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Passes the item type rather than the position, so the listener does not depend on list
     * order.
     */
    public void onItemClick(View view, int position) {
        clickListener.onToolbarItemClick(view, items.get(position).type);
    }

    public boolean onItemHover(View view, MotionEvent event, int position) {
        return touchListener.handleToolBarTouch(view, event, items.get(position).type);
    }

    @Override
    public int getItemViewType(int position) {
        // Types without a case here, such as TOOL_BAR_MY_ACCOUNT, fall through to the final return
        // and get plain text.
        switch (items.get(position).type){
            case TOOL_BAR_SECURITY:
            case TOOL_BAR_RECOVERY_SYSTEM:
            case TOOL_BAR_HELP:
            case TOOL_BAR_ABOUT:
            case TOOL_BAR_REPORT:
                return 0;
            case TOOL_BAR_TOOLS:
            case TOOL_BAR_DISMISS:
            case TOOL_BAR_ANNOUNCEMENT:
            case TOOL_BAR_KEYBOARD:
            case TOOL_BAR_DELAY:
            case TOOL_BAR_EXIT:
                // icon with text on IPTV devices, icon only otherwise
                if (DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
                    return 3;
                } else {
                    return 2;
                }
            case TOOL_BAR_RESTART:
            case TOOL_BAR_CLOSE_DESKTOP:
            case TOOL_BAR_POWER_OFF:
                return 1;
        }
        return 0;
    }
}
