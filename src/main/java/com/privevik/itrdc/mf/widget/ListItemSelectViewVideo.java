/*
 * Builds a fixed-height list row in code with a 16sp label centered in the row and a check icon at
 * the right edge, on a transparent background. Enable mode colors the label blue or gray, and
 * disabling clears the selection. The check icon shows only when the row is both selected and
 * enabled. The constructor creates the child views before initLayout positions them and applies
 * the initial enable mode.
 */
package com.privevik.itrdc.mf.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevik.itrdc.mf.commonwidget.R;
import com.privevik.itrdc.mf.utils.DensityUtils;

public class ListItemSelectViewVideo extends RelativeLayout {

    private TextView textView;
    private ImageView checkIcon;
    private ImageView unreadIcon;
    private boolean enabled = true;
    private boolean selected = false;

    /**
     * Reports the row's own flag set by setItemSelected, not View's selected state.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Enabling only recolors the label; a selection made while disabled stays hidden until
     * setItemSelected is called again.
     */
    public void setEnableMode(boolean enableMode) {
        this.enabled = enableMode;
        if (this.enabled) {
            textView.setTextColor(Color.parseColor("#00abec"));
        } else {
            textView.setTextColor(Color.argb(255, 153, 153, 153));
            setItemSelected(false);
        }
    }


    public void setItemSelected(boolean bSelected) {
        this.selected = bSelected;
        // Both flags must be true to show the icon; the selected flag is stored either way.
        if (this.selected && enabled) {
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
        if (show && enabled) {
            unreadIcon.setVisibility(VISIBLE);
        } else {
            unreadIcon.setVisibility(INVISIBLE);
        }
    }

    public ListItemSelectViewVideo(Context context) {
        super(context);

        textView = new TextView(context);

        checkIcon = new ImageView(context);
        checkIcon.setBackgroundResource(R.drawable.login_selected);

        unreadIcon = new ImageView(context);
        unreadIcon.setBackgroundDrawable(DensityUtils.scaleDrawable(getResources().getDrawable(R.drawable.unread_count_bg), 0.5f));

        // The child views must exist before initLayout adds them and setEnableMode recolors the
        // label.
        initLayout();
    }

    private void initLayout() {
        float rowHeight = getResources().getDimension(R.dimen.dimen44dp);
        // List-row layout params, with the height taken from the dimen44dp resource.
        this.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, (int) rowHeight));
        this.setBackgroundColor(Color.TRANSPARENT);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        float itemMargin = getResources().getDimension(R.dimen.login_select_cp_item_margin);
        int unreadMsgMargin = (int) itemMargin;

        textView.setGravity(Gravity.CENTER);
        // CENTER_IN_PARENT centers the label both ways, independent of where the check icon sits.
        layoutParams.addRule(CENTER_IN_PARENT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setId(R.id.list_item_select_view_test_id);
        this.addView(textView, layoutParams);
        float checkIconSize = getResources().getDimension(R.dimen.login_select_cp_item_check_icon_size);
        // Square check icon of the check-icon dimension, right-aligned with the item margin as its
        // right gap.
        LayoutParams checkIconParams = new LayoutParams((int) checkIconSize, (int) checkIconSize);
        checkIconParams.addRule(ALIGN_PARENT_RIGHT);
        checkIconParams.addRule(CENTER_VERTICAL);
        checkIconParams.setMargins(0, 0, unreadMsgMargin, 0);
        checkIcon.setVisibility(INVISIBLE);
        this.addView(checkIcon, checkIconParams);

        // Applies the starting state, which is enabled, so the label turns blue.
        this.setEnableMode(enabled);
    }

}
