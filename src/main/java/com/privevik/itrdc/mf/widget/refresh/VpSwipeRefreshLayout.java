/*
 * Lets a swipe-to-refresh layout give up a gesture as soon as it turns mostly sideways, so a child
 * that scrolls sideways keeps it. Down stores the start point and clears isScrolling. Each move
 * measures the distance from that point against the system touch slop. Once the flag is set it
 * stays set until up or cancel, so the whole gesture belongs to the children.
 */
package com.privevik.itrdc.mf.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float downX;
    private float downY;
    private final int touchSlop;
    private boolean isScrolling;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scaled slop is the platform's minimum drag distance for this screen density, not a
        // raw pixel count.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                isScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                // After a gesture is judged sideways, every later move returns false without
                // reaching the superclass, so a refresh cannot start partway through it.
                if (isScrolling) {
                    return false;
                }
                float scrollDistanceY = Math.abs(ev.getY() - downY);
                float scrollDistanceX = Math.abs(ev.getX() - downX);
                // Example: with a slop of 8, a move of dx 20 and dy 5 sets the flag. A move of dx
                // 6 and dy 0 stays within the slop and still goes to the superclass.
                if (scrollDistanceX > touchSlop && scrollDistanceX > scrollDistanceY) {
                    // X轴有很大的分量，此时应该是左右滑动，不应该出发下拉刷新事件
                    isScrolling = true;
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                isScrolling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isScrolling = false;
                break;
        }

        // Down, up and unrejected moves still reach the superclass so that its own drag tracking
        // stays consistent.
        return super.onInterceptTouchEvent(ev);
    }
}
