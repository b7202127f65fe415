/*
 * Wraps another drawable and passes drawing, intrinsic size, opacity, alpha and color filter
 * straight to it. An optional bounds adjuster can rewrite the bounds before the wrapped drawable
 * receives them. The wrapped drawable must be non-null, because every overridden method
 * dereferences it.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class AdjustedDrawable extends Drawable{
    private Drawable drawable = null;

    private BoundsAdjuster adjuster = null;

    /**
     * Scratch rectangle kept between setBounds calls. It is created on the first adjustment and
     * then replaced by whatever the adjuster returns.
     */
    private Rect bounds = null;

    public AdjustedDrawable(Drawable drawable, BoundsAdjuster adjuster) {
        this.drawable = drawable;
        this.adjuster = adjuster;
    }


    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // With no adjuster, the bounds pass through unchanged. For example, an adjuster that
        // shifts the rect 4 pixels right turns (0,0,20,20) into (4,0,24,20).
        if (adjuster != null) {
            if (bounds == null) bounds = new Rect();
            // The adjuster must return a non-null rect, because its four fields are read next. It
            // may return the same object or a new one.
            bounds = adjuster.adjust(bounds, left, top, right, bottom);
            left = bounds.left;
            top = bounds.top;
            right = bounds.right;
            bottom = bounds.bottom;
        }
        drawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        drawable.setColorFilter(cf);
    }
}
