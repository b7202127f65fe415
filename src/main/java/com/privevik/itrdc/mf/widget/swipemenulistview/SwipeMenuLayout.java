/*
 * Row container for a swipeable list: the content view fills the row and the menu view is laid out
 * just past one edge, then both shift sideways by a clamped offset so the menu slides into view.
 * SwipeMenuListView feeds touch events through handleTouch; a drag moves the views directly, and
 * on release the row animates open or closed with one of two scrollers, whose positions
 * computeScroll turns into layouts each frame. swipeDirection 1 puts the menu on the right; the
 * list sets the direction on each touched row before forwarding events.
 */
package com.privevik.itrdc.mf.widget.swipemenulistview;

import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.widget.ScrollerCompat;

public class SwipeMenuLayout extends FrameLayout {

    private static final int CONTENT_VIEW_ID = 1;
    private static final int MENU_VIEW_ID = 2;

    private static final int STATE_CLOSE = 0;
    private static final int STATE_OPEN = 1;

    // menu sits on the right, content slides to the left
    private static final int DIRECTION_RIGHT_TO_LEFT = 1;

    private int swipeDirection;

    private View contentView;
    private SwipeMenuView menuView;
    private int downX;
    /**
     * Chooses which scroller computeScroll reads; it changes when an animation starts, not when it
     * ends.
     */
    private int state = STATE_CLOSE;
    private GestureDetector.OnGestureListener gestureListener;
    private GestureDetectorCompat gestureDetector;
    private ScrollerCompat openScroller;
    private ScrollerCompat closeScroller;
    /**
     * Content offset when closing began; computeScroll subtracts the close scroller's value from
     * it.
     */
    private int scrollStartX;
    private int position;
    private Interpolator closeInterpolator;
    private Interpolator openInterpolator;
    /**
     * Reset on every ACTION_DOWN; when true at ACTION_UP the row opens without the half-width
     * distance test, provided the direction matches.
     */
    boolean flingDetected;
    /**
     * Field initializers run after the FrameLayout constructor, so dpToPx can use getContext here.
     */
    int minDistance = dpToPx(15);
    int maxDistance = -dpToPx(500);

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView,
                           Interpolator closeInterpolator, Interpolator openInterpolator) {
        super(contentView.getContext());
        this.closeInterpolator = closeInterpolator;
        this.openInterpolator = openInterpolator;
        this.contentView = contentView;
        this.menuView = menuView;
        this.menuView.setLayout(this);
        initViews();
    }

    private void initViews() {
        // AbsListView params because the row is placed in a list; its height follows the content.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        gestureListener = new SwipeGestureListener(this);
        gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);
        if (closeInterpolator != null) {
            closeScroller = ScrollerCompat.create(getContext(), closeInterpolator);
        } else {
            closeScroller = ScrollerCompat.create(getContext());
        }
        if (openInterpolator != null) {
            openScroller = ScrollerCompat.create(getContext(), openInterpolator);
        } else {
            openScroller = ScrollerCompat.create(getContext());
        }
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(contentParams);
        // Only a view without an id (getId() below 1, including View.NO_ID) gets 1, so an id set
        // by the caller is kept.
        if (contentView.getId() < 1) {
            contentView.setId(CONTENT_VIEW_ID);
        }

        menuView.setId(MENU_VIEW_ID);
        menuView.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(contentView);
        addView(menuView);
    }

    public void smoothClose() {
        // State changes at once, so computeScroll switches to the close scroller and isOpen
        // reports false while the animation still runs.
        state = STATE_CLOSE;
        if (swipeDirection == DIRECTION_RIGHT_TO_LEFT) {
            // Direction 1 with a 200-wide open menu: content left is -200, so scrollStartX is 200
            // and computeScroll lays out 200 minus currX, going from 200 to 0 in 350 ms. A row
            // opened only 80 crosses zero early and the clamp holds it at 0.
            scrollStartX = -contentView.getLeft();
            closeScroller.startScroll(
                    0, 0,
                    menuView.getWidth(),
                    0, 350);
        } else {
            // Otherwise the open menu's right edge equals the open offset: with direction -1 and
            // width 200 it is 200, and computeScroll lays out -(200 - currX), going from -200 to
            // 0.
            scrollStartX = menuView.getRight();
            closeScroller.startScroll(
                    0, 0,
                    menuView.getWidth(),
                    0, 350);
        }
        postInvalidate(); // 刷新
    }

    @Override
    public void computeScroll() {
        // Each frame advances the scroller that matches state and relays out; postInvalidate
        // schedules the next frame until that scroller finishes.
        if (state == STATE_OPEN) {
            if (openScroller.computeScrollOffset()) {
                layoutByOffset(openScroller.getCurrX() * swipeDirection);
                postInvalidate(); // 刷新
            }
        } else {
            if (closeScroller.computeScrollOffset()) {
                layoutByOffset(
                        (scrollStartX - closeScroller.getCurrX()) * swipeDirection
                );
                postInvalidate(); // 刷新
            }
        }
    }

    public void smoothOpen() {
        state = STATE_OPEN;
        // The scroll starts at the current offset and runs a full menu width further, past the
        // fully open offset, which layoutByOffset clamps. Direction 1, menu 200, dragged 80: currX
        // goes 80 to 280 and the layout stops at 200.
        if (swipeDirection == DIRECTION_RIGHT_TO_LEFT) {
            openScroller.startScroll(
                    -contentView.getLeft(), 0,
                    menuView.getWidth(),
                    0, 350);
        } else {
            // Here contentView.getLeft() is already the positive drag distance; computeScroll
            // multiplies it by -1, giving a negative offset clamped at minus the menu width.
            openScroller.startScroll(
                    contentView.getLeft(), 0,
                    menuView.getWidth(),
                    0, 350);
        }
        postInvalidate(); // 刷新
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenuView getMenuView() {
        return menuView;
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // At rest the content fills the full row width, and only layoutByOffset shifts it; both
        // views take the content's height.
        contentView.layout(
                0,
                0,
                getMeasuredWidth(),
                contentView.getMeasuredHeight()
        );
        if (swipeDirection == DIRECTION_RIGHT_TO_LEFT) {
            menuView.layout(
                    getMeasuredWidth(),
                    0,
                    getMeasuredWidth() + menuView.getMeasuredWidth(),
                    contentView.getMeasuredHeight());
        } else {

            menuView.layout(
                    -menuView.getMeasuredWidth(),
                    0,
                    0,
                    contentView.getMeasuredHeight());
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The menu takes its natural width and exactly this row's height, so the menu's width is
        // the distance needed to reveal it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        menuView.measure(
                //此方法的作用是生成一个组合的测量信息
                //这里是为了降测量尺寸的模式赋值为UNSPECIFIED
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(),
                        MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setMenuHeight(int h) {
        Log.i("xyz", "pos = " + position + ", height = " + h);
        LayoutParams params = (LayoutParams) menuView.getLayoutParams();
        // Params are reassigned only when the height differs, so an unchanged height triggers no
        // new layout.
        if (params.height != h) {
            params.height = h;
            menuView.setLayoutParams(menuView.getLayoutParams());
        }
    }

    /**
     * The menu view receives the same position.
     */
    public void setPosition(int position) {
        this.position = position;
        menuView.setPosition(position);
    }

    public void setSwipeDirection(int swipeDirection) {
        // Read by layout, offset clamping and the open and close logic.
        this.swipeDirection = swipeDirection;
    }

    public boolean isOpen() {
        return state == STATE_OPEN;
    }

    /**
     * Clamps the offset to the menu's range on the swipe side: zero or wrong-signed offsets give
     * 0, and magnitudes beyond the menu width give the width times the direction. Direction 1,
     * menu 200: 250 gives 200, 120 gives 120, -30 gives 0. The content moves left by the result
     * and the menu follows flush against its edge.
     */
    private void layoutByOffset(int offset) {
        int zuokaihua;

        if (Math.signum(offset) != swipeDirection) {
            zuokaihua = 0;
        } else if (Math.abs(offset) > menuView.getWidth()) {
            zuokaihua = menuView.getWidth() * swipeDirection;
        } else {
            zuokaihua = offset;
        }

        contentView.layout(-zuokaihua,
                contentView.getTop(),
                contentView.getWidth() -
                        zuokaihua,
                getMeasuredHeight());

        // Direction 1 with result 200: content spans -200 to width-200 and the menu spans
        // width-200 to width, fully shown.
        if (swipeDirection == DIRECTION_RIGHT_TO_LEFT) {
            menuView.layout(
                    contentView.getWidth() - zuokaihua,
                    menuView.getTop(),
                    contentView.getWidth() +
                            menuView.getWidth() - zuokaihua,
                    menuView.getBottom());
        } else {
            menuView.layout(
                    -menuView.getWidth() - zuokaihua,
                    menuView.getTop(),
                    -zuokaihua,
                    menuView.getBottom());

        }


    }

    public boolean handleTouch(MotionEvent ev) {
        // The gesture detector sees every event before the down position and state logic below.
        gestureDetector.onTouchEvent(ev);
        final int action = ev.getAction();
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                flingDetected = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moved left. An open menu adds its full offset so
                // dragging starts from the open position: menu 200, direction 1, finger 50 to the
                // right gives -50 + 200 = 150.
                int dis = (int) (downX - ev.getX());
                if (state == STATE_OPEN) {
                    dis += menuView.getWidth() * swipeDirection;
                }
                layoutByOffset(dis);
                break;
            // Menu 200, direction 1: down at 300 and up at 180 moves 120, more than 100, with sign
            // 1, so it opens; up at 220 moves only 80 and closes unless a fling was flagged.
            case MotionEvent.ACTION_UP:
                // open when flung or dragged past half the menu, in the swipe direction
                if ((flingDetected
                        || (Math.abs(downX - ev.getX()) > menuView.getWidth() / 2))
                        && (Math.signum(downX - ev.getX()) == swipeDirection)) {
                    smoothOpen();
                } else {
                    smoothClose();
                    // The only path returning false; all others return true.
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Snaps closed without animation: a running close animation is stopped and an open row is laid
     * out at offset 0 immediately.
     */
    public void closeMenu() {
        if (closeScroller.computeScrollOffset()) {
            closeScroller.abortAnimation();
        }
        if (state == STATE_OPEN) {
            state = STATE_CLOSE;
            layoutByOffset(0);
        }
        postInvalidate();
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

}
