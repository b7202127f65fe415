/*
 * List row that holds a label, a check icon and an unread icon, and reports a click by handing the
 * whole row to an ItemClickListener.
 */
package com.privevik.itrdc.mf.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ListItemView extends RelativeLayout implements View.OnClickListener {

    private TextView textView;
    private ImageView checkIcon;
    private ImageView unreadIcon;
    private boolean selected;
    private ItemClickListener clickListener;

    /**
     * Returns the row's own flag set by setItemSelected rather than View's selected state.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Forwards the click with this row as the argument; nothing happens when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(this);
        }
    }


    public void setItemSelected(boolean selected) {
        this.selected = selected;
        // There is no enable mode here, so the selected flag alone controls the check icon.
        if (this.selected) {
            checkIcon.setVisibility(VISIBLE);
        } else {
            checkIcon.setVisibility(INVISIBLE);
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * 设置未读消息的显示
     */
    public void setUnreadShow(boolean show) {
        if (show) {
            unreadIcon.setVisibility(VISIBLE);
        } else {
            unreadIcon.setVisibility(INVISIBLE);
        }
    }

    protected ListItemView(Context context) {
        super(context);
    }

    public static interface ItemClickListener {
        void onItemClick(ListItemView itemView);
    }

}
