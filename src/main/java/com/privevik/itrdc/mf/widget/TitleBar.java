/*
 * Builds both children in code. A padded text back item at the left reports index 1 to the
 * listener when clicked. A bold, centered title takes the rest of the width.
 */
package com.privevik.itrdc.mf.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar: a back item (menu item 1) at the left and the title.
 */
public class TitleBar extends LinearLayout {

    public interface OnTitleMenuItemClickListener {
        void onTitleMenuItemClick(int itemIndex, View itemView);
    }

    private final TextView titleView;
    private OnTitleMenuItemClickListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted to pixels by display density, truncated toward zero: at density 2.75
        // this is 33 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        back.setPadding(pad, pad, pad, pad);
        // The listener is read at click time, so one set after construction still works; with no
        // listener a click does nothing.
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleMenuItemClick(1, v);
            }
        });
        addView(back);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(pad, pad, pad, pad);
        // Width 0 with weight 1 makes the title fill whatever width the back item leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Replaces any earlier listener; passing null turns click reports off.
     */
    public void setMuneItemClickListenter(OnTitleMenuItemClickListener listener) {
        this.listener = listener;
    }
}
