/*
 * Builds a fixed-height list row in code: a label at the left, a small unread badge just right of
 * it, and a check icon at the right. Enable mode colors the label blue or gray, and disabling also
 * clears the selection. setItemSelected and setUnreadShow show their icons only while the row is
 * enabled. The constructor creates all three child views before initLayout positions them and
 * applies the initial enable mode.
 */
package com.privevik.itrdc.mf.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevik.itrdc.mf.commonwidget.R;
import com.privevik.itrdc.mf.utils.DensityUtils;

public class ListItemSelectView extends RelativeLayout {

    private TextView textView;
    private ImageView checkIcon;
    private ImageView unreadIcon;
    private boolean enabled = true;
    private boolean selected = false;

    /**
     * Returns this row's own flag, written by setItemSelected, not View's selected state.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Enabling only recolors the label; a check icon hidden while disabled stays hidden until
     * setItemSelected is called again.
     */
    public void setEnableMode(boolean enableMode) {
        this.enabled = enableMode;
        if (this.enabled) {
            textView.setTextColor(Color.argb(255, 0, 175, 234));
        } else {
            textView.setTextColor(Color.argb(255, 153, 153, 153));
            // Disabling also clears the flag, so isSelected returns false afterwards.
            setItemSelected(false);
        }
    }


    public void setItemSelected(boolean bSelected) {
        this.selected = bSelected;
        // The flag is stored even while disabled, but the icon shows only when the row is both
        // selected and enabled.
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

    public ListItemSelectView(Context context) {
        super(context);

        textView = new TextView(context);

        checkIcon = new ImageView(context);
        checkIcon.setBackgroundResource(R.drawable.login_selected);

        unreadIcon = new ImageView(context);
        unreadIcon.setBackgroundDrawable(DensityUtils.scaleDrawable(getResources().getDrawable(R.drawable.unread_count_bg), 0.5f));

        // initLayout needs all three views to exist; its setEnableMode call touches textView and
        // checkIcon.
        initLayout();
    }

    private void initLayout() {
        float rowHeight = getResources().getDimension(R.dimen.dimen44dp);
        // List-row layout params, with the height taken from the dimen44dp resource.
        this.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, (int) rowHeight));
        this.setBackgroundColor(Color.BLUE);
        // The later color wins, so the row background is white.
        this.setBackgroundColor(Color.WHITE);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        float itemMargin = getResources().getDimension(R.dimen.login_select_cp_item_margin);
        int unreadMsgMargin = (int) itemMargin;

        textView.setGravity(Gravity.CENTER);
        layoutParams.setMargins(unreadMsgMargin, 0, 0, 0);
        layoutParams.addRule(CENTER_VERTICAL);
        layoutParams.addRule(ALIGN_PARENT_LEFT);
        // The id lets the unread badge be placed RIGHT_OF the label.
        textView.setId(R.id.list_item_select_view_test_id);
        this.addView(textView, layoutParams);
        float checkIconSize = getResources().getDimension(R.dimen.login_select_cp_item_check_icon_size);

        // The badge is half the check icon's size. It sits a quarter of the item margin right of
        // the label and a full margin down from the top.
        LayoutParams layoutParamsUnread = new LayoutParams((int) checkIconSize / 2, (int) checkIconSize / 2);
        layoutParamsUnread.setMargins(unreadMsgMargin / 4, unreadMsgMargin, 0, 0);
        layoutParamsUnread.addRule(RelativeLayout.RIGHT_OF, textView.getId());
        unreadIcon.setVisibility(View.INVISIBLE);
        this.addView(unreadIcon, layoutParamsUnread);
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
