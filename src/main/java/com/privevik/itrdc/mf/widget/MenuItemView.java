/*
 * Builds a 44dp-high menu row in code: a 22dp icon at the left, a label anchored to its right, and
 * an 8x15dp arrow at the right edge. The background is a state drawable from
 * StateDrawables.create, built from a white drawable and slidetab_bg_press. Both constructors run
 * initViews, which creates each child only while its field is still null. setIcon hides the icon
 * for ids of zero or below.
 */
package com.privevik.itrdc.mf.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevik.itrdc.mf.commonwidget.R;
import com.privevik.itrdc.mf.utils.DensityUtils;

public class MenuItemView extends RelativeLayout {

    ImageView iconView;
    TextView textView;
    private ImageView arrowView;

    public MenuItemView(Context context) {
        super(context);
        initViews();
    }


    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Width fills the parent; the height is the 44dp dimension converted to pixels by
        // DensityUtils.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dimenToPx(R.dimen.dimen44dp, getContext()));
        this.setLayoutParams(layoutParams);
        // Clickable, so the row takes presses and its state background can react to them.
        this.setClickable(true);

        ColorDrawable normal = new ColorDrawable(Color.WHITE);
        Drawable pressed = getResources().getDrawable(
                R.drawable.slidetab_bg_press);

        Drawable drawables = StateDrawables.create(getContext(), normal,
                pressed, null, null);

        this.setBackgroundDrawable(drawables);

        // The null checks stop a second run of initViews from adding duplicate children; each
        // constructor runs it once.
        if (null == iconView) {

            this.iconView = new ImageView(getContext());
            LayoutParams iconLayoutParams = new LayoutParams(DensityUtils.dpToPx(22, getContext()), DensityUtils.dpToPx(22, getContext()));
            iconLayoutParams.addRule(ALIGN_PARENT_LEFT);
            iconLayoutParams.addRule(CENTER_VERTICAL);
            // 10dp margin at the left edge and a 14dp gap before the label.
            iconLayoutParams.setMargins(DensityUtils.dpToPx(10, getContext()), 0, DensityUtils.dpToPx(14, getContext()), 0);
            iconView.setLayoutParams(iconLayoutParams);
            // Uses the list_item_select_view_test_id resource as the icon's id so the label can be
            // placed RIGHT_OF it.
            this.iconView.setId(R.id.list_item_select_view_test_id);
            this.addView(iconView);

        }


        if (null == textView) {
            this.textView = new TextView(getContext());
            LayoutParams textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.list_item_select_view_test_id);
            textLayoutParams.addRule(CENTER_VERTICAL);
            textView.setLayoutParams(textLayoutParams);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            this.addView(textView);

        }

        if (null == arrowView) {
            this.arrowView = new ImageView(getContext());
            LayoutParams arrowLayoutParams = new LayoutParams(
                    DensityUtils.dpToPx(8, getContext()), DensityUtils.dpToPx(15, getContext()));
            arrowLayoutParams.addRule(ALIGN_PARENT_RIGHT);
            arrowLayoutParams.addRule(CENTER_VERTICAL);
            arrowLayoutParams.setMargins(0, 0, DensityUtils.dpToPx(10, getContext()), 0);
            // Drawn with setImageResource, so the arrow image fills the 8x15dp box instead of
            // being a background.
            arrowView.setImageResource(R.drawable.right_arrow);
            arrowView.setLayoutParams(arrowLayoutParams);
            this.addView(arrowView);
        }

    }


    /**
     * Any id of 0 or less hides the icon with GONE and loads nothing; a positive id shows it again
     * and sets the image.
     */
    public void setIcon(int resourceId) {
        if (resourceId <= 0) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(resourceId);
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * The size is in sp, so it follows the user's font scale.
     */
    public void setTextSize(int textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }


}
