/*
 * Image view that acts as a draggable toggle: dragging moves its grandparent RelativeLayout with
 * the finger, and a short tap without movement flips between the up and down drawer icons.
 * onTouchEvent tracks the raw screen position across a gesture and shifts the layout by each
 * move's delta. On release it either performs a click or stores the new position as frame layout
 * margins, so the position holds through the next layout pass.
 */
package com.drasano.spice.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.drasano.aSPICE.R;

public class ImageToggleView extends androidx.appcompat.widget.AppCompatImageView {

    private boolean toggled = false;
    /**
     * Raw screen coordinates of the previous event; each move shifts the layout by the difference
     * from these.
     */
    private float lastRawX;
    private float lastRawY;
    private int newLeft;
    private int newTop;
    private int newRight;
    private int newBottom;
    private long downTime;
    /**
     * Raw coordinates at ACTION_DOWN, used to measure the total travel against the touch slop.
     */
    private float downRawX;
    private float downRawY;
    boolean dragged = false;
    /**
     * RelativeLayout that gets moved; it is found on the first move and cached after that.
     */
    private RelativeLayout parentLayout = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastRawX = event.getRawX();
                this.lastRawY = event.getRawY();
                this.downRawX = this.lastRawX;
                this.downRawY = this.lastRawY;
                downTime = System.currentTimeMillis();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The moved layout must be the parent's parent and a RelativeLayout; otherwise
                // moves only update the tracked position and leave the layout in place.
                if (this.parentLayout == null && getParent() != null) {
                    ViewParent grandParent = getParent().getParent();
                    if (grandParent instanceof RelativeLayout) {
                        this.parentLayout = (RelativeLayout) grandParent;
                    }
                }
                if (this.parentLayout != null) {
                    float distanceX = event.getRawX() - this.lastRawX;
                    float distanceY = event.getRawY() - this.lastRawY;
                    // Deltas are truncated to int, while lastRaw still advances by the full
                    // amount: a 3.7 px move shifts the layout 3 px, and the 0.7 is lost.
                    this.newLeft = this.parentLayout.getLeft() + ((int) distanceX);
                    this.newRight = this.parentLayout.getRight() + ((int) distanceX);
                    this.newTop = this.parentLayout.getTop() + ((int) distanceY);
                    this.newBottom = this.parentLayout.getBottom() + ((int) distanceY);
                    // layout() repositions directly without a layout request, so the shift lasts
                    // only until the parent lays out again; ACTION_UP writes margins for that
                    // reason.
                    this.parentLayout.layout(this.newLeft, this.newTop, this.newRight, this.newBottom);
                    this.parentLayout.invalidate();
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (Math.abs(event.getRawX() - downRawX) > slop || Math.abs(event.getRawY() - downRawY) > slop) {
                        dragged = true;
                    }
                }
                this.lastRawX = event.getRawX();
                this.lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // A press held longer than 500 ms counts as a drag and skips the toggle, even with
                // no movement. A move past the touch slop also counts as a drag.
                if (Math.abs(System.currentTimeMillis() - downTime) > 500) {
                    dragged = true;
                }
                if (!dragged) {
                    performClick();
                }
                // The margins are set to the layout's current left and top, so the next layout
                // pass keeps the dragged position; FrameLayout params require the layout to sit in
                // a FrameLayout.
                if (dragged && parentLayout != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = parentLayout.getLeft();
                    params.topMargin = parentLayout.getTop();
                    parentLayout.setLayoutParams(params);
                }
                dragged = false;
                return true;
            default:
                // Other actions, including cancel, are not consumed and leave the dragged flag and
                // the layout as they are.
                return false;
        }
    }

    @Override
    public boolean performClick() {
        if (toggled) {
            toggled = false;
            // When toggled off, the background is fully transparent, unlike ImageToggleButton,
            // which turns white.
            setBackgroundColor(Color.argb(0x00, 0, 0, 0));
            setImageResource(R.drawable.drawer_down);
        } else {
            toggled = true;
            setBackgroundColor(Color.argb(0xFF, 0x57, 0x94, 0xEB));
            setImageResource(R.drawable.drawer_up);
        }

        return super.performClick();
    }

    public ImageToggleView(Context context) {
        super(context, null);
    }

    public ImageToggleView(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.imageButtonStyle);
    }

    public ImageToggleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
