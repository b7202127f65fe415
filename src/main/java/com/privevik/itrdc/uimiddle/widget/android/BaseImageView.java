/*
 * Passes each constructor straight to ImageView and adds no behaviour of its own.
 */
package com.privevik.itrdc.uimiddle.widget.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Common base of the app's image views.
 */
public class BaseImageView extends ImageView {

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Covers inflation with a default style attribute, the same as ImageView's three-argument
     * form.
     */
    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
