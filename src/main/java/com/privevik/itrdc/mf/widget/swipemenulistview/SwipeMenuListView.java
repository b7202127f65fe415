/*
 * ListView whose rows can be swiped sideways to reveal a menu. setAdapter wraps the caller's
 * adapter in SwipeMenuListAdapter; touch handling then classifies each gesture once the finger
 * passes small thresholds, sending horizontal ones to the touched SwipeMenuLayout through
 * handleTouch and cancelling them for ListView, while vertical ones scroll the list normally. One
 * row at a time is tracked in touchedLayout: touching elsewhere while it is open closes it first,
 * and listeners hear of swipe start and end and of menu open and close.
 */
package com.privevik.itrdc.mf.widget.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    /**
     * Gesture class of the current touch: NONE until a threshold is crossed, then X (swipe the
     * row) or Y (scroll the list).
     */
    private final static int TOUCH_STATE_NONE = 0;
    private final static int TOUCH_STATE_X = 1;
    private final static int TOUCH_STATE_Y = 2;

    MenuItemCallback menuCreator;
    OnMenuItemClickListener menuItemClickListener;
    private OnSwipeListener swipeListener;
    private OnMenuStateChangeListener menuStateListener;

    /**
     * Thresholds start in dp and init converts them to pixels; at density 2 MAX_Y becomes 10 px
     * and MAX_X 6 px.
     */
    private int MAX_Y = 5;
    private int MAX_X = 3;
    private float downX;
    private float downY;
    private int touchState;
    /**
     * Row receiving swipe events; kept while its menu is open and cleared when it closes or when a
     * touch elsewhere closes it.
     */
    SwipeMenuLayout touchedLayout;
    private int touchPosition;

    private Interpolator closeInterpolator;
    private Interpolator openInterpolator;
    ListAdapter adapter;

    /**
     * 1 puts the menu on the right; it is passed to each row when that row is touched.
     */
    private int swipeDirection = 1;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public interface OnMenuStateChangeListener {
        void onMenuOpen(int position);
        void onMenuClose(int position);
    }

    public SwipeMenuListView(Context context) {
        super(context);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Overwrites the dp values with pixels; each constructor calls init once.
        MAX_X = dpToPx(MAX_X);
        MAX_Y = dpToPx(MAX_Y);
        touchState = TOUCH_STATE_NONE;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // The caller's adapter stays in the field, while ListView receives the wrapper built with
        // this list.
        super.setAdapter(new SwipeMenuListAdapter(this, getContext(), adapter));
    }

    float pressX = 0, pressY = 0; // position of the last ACTION_DOWN
    private float touchSlop;            //long/short distance judgement

    {
        // The instance initializer runs after the ListView constructor, so getContext is valid;
        // the value is the platform's scaled touch slop in pixels.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the press point and always hands the event to ListView, returning its result.
        boolean handled = false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressX = ev.getX();
                pressY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                boolean onClick = Math.abs(ev.getX() - pressX) <= touchSlop &&
                        Math.abs(ev.getY() - pressY) <= touchSlop;
                if (getOnItemClickListener() == null && onClick) {
                    if (touchedLayout != null) {
                        touchedLayout.isOpen();
                    }
                }
                break;
        }

        handled = super.dispatchTouchEvent(ev);
        return handled;
    }

    public Interpolator getCloseInterpolator() {
        return closeInterpolator;
    }

    public Interpolator getOpenInterpolator() {
        return openInterpolator;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Decides whether the list takes events from its children; on ACTION_DOWN it also forwards
        // the press to the touched row so handleTouch records its start.
        boolean res = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                res = super.onInterceptTouchEvent(ev);
                touchState = TOUCH_STATE_NONE;
                touchPosition = pointToPosition(
                        (int) ev.getX(), (int) ev.getY());

                // pointToPosition returns an adapter position, so the first visible position is
                // subtracted to get the child index; an invalid position gives an out-of-range
                // index, for which getChildAt returns null.
                View view = getChildAt(touchPosition - getFirstVisiblePosition());
                if (view instanceof SwipeMenuLayout) {
                    // Another row's menu is open and the touch lies outside that menu: intercept
                    // so onTouchEvent closes it, with touchedLayout still pointing at the open
                    // row.
                    if (touchedLayout != null && touchedLayout.isOpen()
                            && !isEventInView(touchedLayout.getMenuView(), ev)) {
                        return true;
                    }
                    touchedLayout = (SwipeMenuLayout) view;
                    touchedLayout.setSwipeDirection(swipeDirection);
                }
                // An open row that is not the view under the finger, such as a row that cannot
                // swipe, also makes the list take the gesture.
                if (touchedLayout != null && touchedLayout.isOpen() && view!=touchedLayout) {
                    res = true;
                }
                if (touchedLayout != null) {
                    touchedLayout.handleTouch(ev);
                }
                return res;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs((ev.getY() - downY));
                float dx = Math.abs((ev.getX() - downX));
                // Past either threshold the list takes the events, so both swipes and scrolls are
                // handled in onTouchEvent.
                if (Math.abs(dy) > MAX_Y || Math.abs(dx) > MAX_X) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Inclusive bounds test in screen coordinates: a view at x 100 with width 50 contains raw x
     * 100 through 150.
     */
    public static boolean isEventInView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        return !(event.getRawX() < x)
                && !(event.getRawX() > x + view.getWidth())
                && !(event.getRawY() < y)
                && !(event.getRawY() > y + view.getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no tracked row, any event other than ACTION_DOWN gets plain ListView handling.
        if (ev.getAction() != MotionEvent.ACTION_DOWN && touchedLayout == null)
            return super.onTouchEvent(ev);
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                int oldPos = touchPosition;
                downX = ev.getX();
                downY = ev.getY();
                touchState = TOUCH_STATE_NONE;

                touchPosition = pointToPosition((int) ev.getX(), (int) ev.getY());

                // Pressing again on the row whose menu is open keeps horizontal mode, so the drag
                // moves the open menu; the event is consumed.
                if (touchPosition == oldPos && touchedLayout != null && touchedLayout.isOpen()) {
                    touchState = TOUCH_STATE_X;
                    touchedLayout.handleTouch(ev);
                    return true;
                }

                View view = getChildAt(touchPosition - getFirstVisiblePosition());

                // An open menu on another row is closed and forgotten, and ListView receives a
                // cancel copy of this event; with touchedLayout now null that copy goes straight
                // to super.onTouchEvent. Consuming the down means this touch starts no new swipe.
                if (touchedLayout != null && touchedLayout.isOpen()) {
                    touchedLayout.smoothClose();
                    touchedLayout = null;
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    onTouchEvent(cancelEvent);
                    if (menuStateListener != null) {
                        menuStateListener.onMenuClose(oldPos);
                    }
                    return true;
                }
                if (view instanceof SwipeMenuLayout) {
                    touchedLayout = (SwipeMenuLayout) view;
                    touchedLayout.setSwipeDirection(swipeDirection);

                }

                if (touchedLayout != null) {
                    touchedLayout.handleTouch(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs((ev.getY() - downY));
                float dx = Math.abs((ev.getX() - downX));
                // In horizontal mode the row follows the finger, the selector is cleared and
                // ListView receives a cancel instead of the move, so the list neither scrolls nor
                // keeps a pressed item.
                if (touchState == TOUCH_STATE_X) {
                    if (touchedLayout != null) {
                        touchedLayout.handleTouch(ev);
                    }
                    getSelector().setState(new int[]{0});
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                } else if (touchState == TOUCH_STATE_NONE) {
                    // Vertical is tested first, so crossing both thresholds in one move makes a
                    // list scroll: with MAX_Y 10 px and MAX_X 6 px, dy 12 and dx 20 give Y.
                    if (Math.abs(dy) > MAX_Y) {
                        touchState = TOUCH_STATE_Y;
                    } else if (dx > MAX_X) {
                        touchState = TOUCH_STATE_X;
                        if (swipeListener != null) {
                            swipeListener.onSwipeStart(touchPosition);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchState == TOUCH_STATE_X) {
                    if (touchedLayout != null) {
                        // Open state is read before and after handleTouch so listeners hear only
                        // real changes: a closed row released open fires onMenuOpen, an open row
                        // released closed fires onMenuClose.
                        boolean isBeforeOpen = touchedLayout.isOpen();
                        touchedLayout.handleTouch(ev);
                        boolean isAfterOpen = touchedLayout.isOpen();
                        if (isBeforeOpen != isAfterOpen && menuStateListener != null) {
                            if (isAfterOpen) {
                                menuStateListener.onMenuOpen(touchPosition);
                            } else {
                                menuStateListener.onMenuClose(touchPosition);
                            }
                        }
                        // A closed row is forgotten; touchPosition is reset first, so onSwipeEnd
                        // then receives -1.
                        if (!isAfterOpen) {
                            touchPosition = -1;
                            touchedLayout = null;
                        }
                    }
                    if (swipeListener != null) {
                        swipeListener.onSwipeEnd(touchPosition);
                    }
                    // ListView gets a cancel so the release is not treated as an item click.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setCloseInterpolator(Interpolator interpolator) {
        closeInterpolator = interpolator;
    }

    public void setMenuCreator(MenuItemCallback menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(
            OnMenuItemClickListener onMenuItemClickListener) {
        this.menuItemClickListener = onMenuItemClickListener;
    }

    public void setOnMenuStateChangeListener(
            OnMenuStateChangeListener onMenuStateChangeListener) {
        this.menuStateListener = onMenuStateChangeListener;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.swipeListener = onSwipeListener;
    }

    public void setOpenInterpolator(Interpolator interpolator) {
        openInterpolator = interpolator;
    }

    /**
     * Takes effect when the next row is touched and receives it.
     */
    public void setSwipeDirection(int swipeDirection) {
        this.swipeDirection = swipeDirection;
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics());
    }

}
