/*
 * Lets a scroll view stretch when its scroll position is at the top or bottom: the first child is
 * shifted by half of each finger movement and snapped back on release. onFinishInflate captures
 * the child, and onTouchEvent feeds every event to handlePullEvent before normal scrolling.
 * originalBounds holds the child's resting frame from the first move at an edge until
 * restorePosition empties it, and hasPulled reports that state.
 */
package com.privevik.itrdc.mf.widget.scrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {

    private View contentView;
    private float lastTouchY;
    /**
     * An empty rect means the child is not displaced. A child laid out with zero width or height
     * would also read as empty.
     */
    private Rect originalBounds = new Rect();
    private boolean isPulling = false;

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void handlePullEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, because it is the previous y minus the
                // current y.
                int deltaY = (int) (lastTouchY - event.getY());
                // the first move only records the position
                deltaY = isPulling ? deltaY : 0;
                lastTouchY = event.getY();

                if (isAtScrollEdge()) {
                    if (originalBounds.isEmpty()) {
                        originalBounds.set(contentView.getLeft(), contentView.getTop(),
                                contentView.getRight(), contentView.getBottom());
                    }
                    // Example: a finger moving down 10 px gives deltaY -10, so the child moves
                    // down 5. Integer division means a 1 px move shifts nothing.
                    contentView.layout(contentView.getLeft(), contentView.getTop() - deltaY / 2,
                            contentView.getRight(), contentView.getBottom() - deltaY / 2);
                }
                isPulling = true;
                break;

            // Clearing isPulling makes the first move of the next gesture a zero delta again.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hasPulled()) {
                    restorePosition();
                }
                isPulling = false;
                break;
        }
    }

    public boolean hasPulled() {
        return !originalBounds.isEmpty();
    }

    public boolean isAtScrollEdge() {
        // This is the largest possible scroll offset, so a scrollY equal to it means the view is
        // at the bottom.
        int contentHeight = contentView.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        return scrollY == 0 || scrollY == contentHeight;
    }

    @Override
    protected void onFinishInflate() {
        // Only the first child is moved. With no children, contentView stays null and onTouchEvent
        // skips pull handling.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView != null) {
            handlePullEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The layout is reset from the saved frame before the frame is emptied, which is why that
     * order is needed. Afterwards hasPulled is false and the next pull at an edge saves a fresh
     * frame.
     */
    public void restorePosition() {
        TranslateAnimation taa = new TranslateAnimation(0, 0,
                contentView.getTop(), originalBounds.top);
        taa.setDuration(200);
        contentView.startAnimation(taa);
        contentView.layout(originalBounds.left, originalBounds.top,
                originalBounds.right, originalBounds.bottom);
        originalBounds.setEmpty();
    }
}
