/*
 * Image button that flips a toggled flag on each click. It switches between a white background
 * with the down drawer icon and a colored background with the up icon.
 */
package com.drasano.spice.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.drasano.aSPICE.R;

public class ImageToggleButton extends androidx.appcompat.widget.AppCompatImageButton {

    private boolean toggled = false;


    @Override
    public boolean performClick() {
        if (toggled) {
            toggled = false;
            setBackgroundColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
            setImageResource(R.drawable.drawer_down);
        } else {
            toggled = true;
            setBackgroundColor(Color.argb(0xFF, 0x57, 0x94, 0xEB));
            setImageResource(R.drawable.drawer_up);
        }

        // The look changes before super.performClick, so click listeners already see the new image
        // and background.
        return super.performClick();
    }

    /**
     * The one-argument constructor passes a null AttributeSet, and the two-argument one uses the
     * AppCompat image button style as its default.
     */
    public ImageToggleButton(Context context) {
        super(context, null);
    }

    public ImageToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.imageButtonStyle);
    }

    public ImageToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
