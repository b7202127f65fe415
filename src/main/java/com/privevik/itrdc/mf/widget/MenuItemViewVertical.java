/*
 * Builds a menu tile in code whose width is a third of the display width and whose height is 0.45
 * of that width. A 25dp icon sits above an 11sp label, both horizontally centered in a vertical
 * LinearLayout that is itself centered in the tile. The background is a state drawable from
 * StateDrawables.create, built from layout_border and slidetab_bg_press. Both constructors run
 * initViews.
 */
package com.privevik.itrdc.mf.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevik.itrdc.mf.commonwidget.R;
import com.privevik.itrdc.mf.utils.DensityUtils;
import com.privevik.itrdc.mf.utils.ScreenUtils;

public class MenuItemViewVertical extends RelativeLayout {

    ImageView iconView;
    TextView textView;

    public MenuItemViewVertical(Context context) {
        super(context);
        initViews();
    }


    public MenuItemViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        Display display = ScreenUtils.getDisplay(getContext());
        // Example: a 1080-pixel-wide display gives length 360, so the tile is 360 by (int) 162.0 =
        // 162 pixels.
        float length = display.getWidth() / 3.0F;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) length, (int) (length * 0.45f));
        this.setLayoutParams(layoutParams);
        this.setClickable(true);

        Drawable normal = getResources().getDrawable(R.drawable.layout_border);
        Drawable pressed = getResources().getDrawable(
                R.drawable.slidetab_bg_press);

        Drawable drawables = StateDrawables.create(getContext(), normal,
                pressed, null, null);

        this.setBackgroundDrawable(drawables);

        // The null checks stop a second run from creating children again; the fields are null on
        // the first run.
        if (null == iconView) {

            this.iconView = new ImageView(getContext());
            LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(25, getContext()), DensityUtils.dpToPx(25, getContext()));
            iconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            iconView.setLayoutParams(iconLayoutParams);
            // Children go into the inner vertical layout, not into this RelativeLayout, so the
            // icon and label center as one block.
            linearLayout.addView(iconView);

        }


        if (null == textView) {
            this.textView = new TextView(getContext());
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // 3dp gap between the icon and the label.
            textLayoutParams.setMargins(0, DensityUtils.dpToPx(3, getContext()), 0, 0);
            textView.setLayoutParams(textLayoutParams);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            linearLayout.addView(textView);

        }

        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centers the whole icon-and-label column in the tile.
        layoutParams1.addRule(CENTER_IN_PARENT);
        linearLayout.setLayoutParams(layoutParams1);
        this.addView(linearLayout);
    }


    /**
     * The id is applied as given; there is no hide-on-zero rule as in the horizontal menu row.
     */
    public void setIcon(int resourceId) {
        iconView.setImageResource(resourceId);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * The size is in sp, so it follows the user's font scale.
     */
    public void setTextSize(int textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

}
