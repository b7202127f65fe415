/*
 * A GridView that shows one Page of items and supports long-press dragging. A touch down on a
 * draggable cell schedules a long-press message, and moving past the touch slop, lifting or
 * cancelling removes it. When the message fires, startDrag hides the cell and hands a floating
 * copy to the MoveToFrameListener. While the listener reports mode 1000001, onTouchEvent takes the
 * moves: it reports raw coordinates, checks the floating view against the side edges, swaps the
 * cell under the finger and triggers auto scroll.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.privevik.itrdc.mf.utils.ScreenUtils;

import java.util.LinkedList;
import java.util.List;

public class SlidePagerView extends GridView {
    /**
     * LongPressCallback does not check the message code and starts a drag for any message this
     * handler delivers.
     */
    public static int longPressMessage = 1000;
    private PagedAdapter adapter;
    /**
     * init replaces this with the system long-press timeout.
     */
    private long longPressTimeout = 1000;
    /**
     * init replaces this with the scaled touch slop; moves within it keep the long press pending.
     */
    private int touchSlop = 0;
    private Vibrator vibrator;
    private View draggedView = null;
    /**
     * Adapter position of the touched or dragged cell. ScrollPreDrawListener reads it and advances
     * it after each swap.
     */
    int dragPosition;
    private int moveX;
    /**
     * Last y inside this view during a drag. AutoScrollRunnable compares it with the scroll edges.
     */
    int moveY;
    private Animation wobbleAnimation;
    private int horizontalSpacing;
    private int rawOffsetY;
    private int rawOffsetX;
    /**
     * Finger offset from the touched cell's top-left corner, which is passed to onDragBegin.
     */
    private int touchOffsetY;
    private int touchOffsetX;
    private int screenWidth;
    private int downX;
    private int downY;
    private int rawDownX;
    private int rawDownY;
    /**
     * Auto-scroll bands at one fifth and four fifths of the view height, recomputed on every touch
     * down.
     */
    int topScrollEdge;
    int bottomScrollEdge;

    boolean reorderEnabled = true;

    private int numColumns;
    private int columnWidth;
    /**
     * When setNumColumns has run, init keeps that count. Otherwise init sets -1 so that onMeasure
     * derives the count.
     */
    private boolean columnsSet;
    private Page pages = null;
    protected MoveToFrameListener moveListener;

    /**
     * Handler on the creating thread's looper. It carries both the long-press message and the
     * auto-scroll repeats, so lift and cancel clear both.
     */
    Handler longPressHandler = new Handler(new LongPressCallback(this));
    Runnable autoScrollRunnable = new AutoScrollRunnable(this);

    public SlidePagerView(Context context) {
        super(context);
        init();
    }

    public SlidePagerView(Context context, Page pages) {
        super(context);
        this.pages = pages;
        init();
    }

    public SlidePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.i("dispatchTouchEvent", "action:" + ev.getAction());
        Log.i("dispatchTouchEvent", "mData:" + adapter.getCount());
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                rawDownX = (int) ev.getRawX();
                rawDownY = (int) ev.getRawY();
                // Gives INVALID_POSITION when the touch misses every cell, and then no long press
                // is armed.
                dragPosition = pointToPosition(downX, downY);
                if (dragPosition == AdapterView.INVALID_POSITION) {
                    break;
                }
                GridItem item = adapter.getItem(dragPosition);
                // 最后一项不可拖动
                if (item != null && adapter.getPages().isLastItem(item)) {
                    break;
                }
                // Armed only for draggable cells. startDrag runs after longPressTimeout unless the
                // finger moves, lifts or the gesture is cancelled.
                longPressHandler.sendEmptyMessageDelayed(longPressMessage, longPressTimeout);
                // The child index is the adapter position minus the first visible position; for
                // example, position 10 with 8 first visible is child 2.
                draggedView = getChildAt(dragPosition - getFirstVisiblePosition());
                touchOffsetY = downY - draggedView.getTop();
                touchOffsetX = downX - draggedView.getLeft();
                // 绝对位置
                rawOffsetY = (int) (ev.getRawY() - downY);
                rawOffsetX = (int) (ev.getRawX() - downX);
                topScrollEdge = getHeight() / 5;
                bottomScrollEdge = getHeight() * 4 / 5;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int moveXDownX = (int) ev.getX();
                int moveYDownY = (int) ev.getY();
                boolean isMove = false;
                // Either axis beyond the slop counts as a move. For example, with a slop of 8, a
                // dx of 9 cancels the pending long press.
                isMove = (Math.abs(moveXDownX - downX) > touchSlop || Math.abs(moveYDownY - downY) > touchSlop);
                if (isMove) {
                    longPressHandler.removeMessages(longPressMessage);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // Lifting stops any pending long press and auto scroll; the drop itself is handled
                // in onTouchEvent.
                longPressHandler.removeMessages(longPressMessage);
                longPressHandler.removeCallbacks(autoScrollRunnable);
                break;
            case MotionEvent.ACTION_CANCEL: //事件被拦截（requestDisallowInterceptTouchEvent
                longPressHandler.removeMessages(longPressMessage);
                longPressHandler.removeCallbacks(autoScrollRunnable);
                if (moveListener != null) {
                    // A cancel event whose x is exactly 0.1f reports mode 1000001, and any other x
                    // reports 1000002. Both reports use state 9999 and source 3.
                    if (ev.getX() == 0.1f) {
                        moveListener.onDragState(1000001, 9999, 3);
                    } else {
                        moveListener.onDragState(1000002, 9999, 3);
                    }
                }
                break;
            default:
                break;
        }
        // Every path passes the event on, so GridView's own handling runs after this bookkeeping.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A value of -1 means no explicit count was set. The count is derived once from the width
        // and then kept.
        if (numColumns == -1) { // 计算我们的列数
            if (columnWidth > 0) {
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int availableSpace = Math.max(widthSize - getPaddingLeft() - getPaddingRight(), 0);
                // For example, with 500 px free, a column of 120 and spacing of 10, 500 / 120
                // gives 4 columns but leaves 500 - 480 - 30 = -10. The count then drops to 3,
                // leaving 500 - 360 - 20 = 120.
                numColumns = availableSpace / columnWidth;
                if (numColumns > 0) { //根据可用空间等计算列数
                    int spaceLeftOver = availableSpace - (numColumns * columnWidth) - ((numColumns - 1) * horizontalSpacing);
                    while (numColumns != 1 && spaceLeftOver < 0) {
                        numColumns--;
                        spaceLeftOver = availableSpace - (numColumns * columnWidth) - ((numColumns - 1) * horizontalSpacing);
                    }
                } else {//小于一列，设置为1
                    numColumns = 1;
                }
            } else {
                // Without a column width the grid uses two columns.
                numColumns = 2;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.i("dispatchTouchEvent", "onTouchEvent action:" + ev.getAction() + " mode:" + moveListener.getMode()+
                "\nx:"+ev.getRawX()+"\ny:"+ev.getRawY());
        // In mode 1000001 this view consumes every event, so GridView's scrolling and clicks are
        // skipped; other modes fall through to GridView.
        if (moveListener.getMode() == 1000001) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    moveX = (int) ev.getX();
                    moveY = (int) ev.getY();
                    // On each move, rawDownX and rawDownY are overwritten with the current raw
                    // position.
                    rawDownX = (int) ev.getRawX();
                    rawDownY = (int) ev.getRawY();
                    onDragMove(ev);
                    break;
                case MotionEvent.ACTION_UP:
                    Log.i("dispatchTouchEvent", "onTouchEvent action up");
                    // endDrag shows the hidden cell again. Parents are then allowed to intercept,
                    // and the listener hears that the mode is back to 1000002 with source 1.
                    endDrag();
                    getParent().requestDisallowInterceptTouchEvent(false);

                    if (moveListener != null) {
                        moveListener.onDragState(1000002, 9999, 1);
                    }
                    break;
                default:
                    break;
            }
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    private void onDragMove(MotionEvent ev) {

        // The edge check needs the listener's floating view, so it runs only when a listener is
        // set.
        if (moveListener != null) {
            moveListener.onDragMoved((int) ev.getRawX(), (int) ev.getRawY());
            scrollIfAtEdge();
        }
        swapToPosition((int) ev.getX(), (int) ev.getY());
        // Each move posts one auto-scroll pass, and AutoScrollRunnable reposts itself only while
        // moveY lies in an edge band.
        longPressHandler.post(autoScrollRunnable);
    }

    @Override
    public void setColumnWidth(int columnWidth) {
        super.setColumnWidth(columnWidth);
        this.columnWidth = columnWidth;
    }

    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        super.setHorizontalSpacing(horizontalSpacing);
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        columnsSet = true;
        this.numColumns = numColumns;
    }

    public void setOnMoveToFrameListener(MoveToFrameListener listener) {
        moveListener = listener;
    }

    private void swapToPosition(int touchX, int touchY) {
        int item = pointToPosition(touchX, touchY);
        // Swaps only when the finger is over a different valid cell and no shift animation is
        // running.
        if (item != dragPosition && item != INVALID_POSITION && reorderEnabled) {
            // With no current slot, the first cell under the finger simply becomes the slot and
            // nothing is swapped.
            if (dragPosition == INVALID_POSITION) {
                dragPosition = item;
                return;
            }

            // Reorders the Page, and through it PageData, from the dragged slot to the target. The
            // target is marked as the hidden cell before the redraw.
            adapter.swapItems(dragPosition, item);
            adapter.setDragPosition(item);
            adapter.notifyDataSetChanged();

            ViewTreeObserver observer = getViewTreeObserver();
            // The shift animation waits for the pre-draw after the data change, so it runs on the
            // rebound children.
            observer.addOnPreDrawListener(new ScrollPreDrawListener(this, observer, item));
        }
    }


    private void scrollIfAtEdge() {
        // The horizontal bounds come from the parent's x plus this view's width.
        float boundsLeft = ((View) getParent()).getX();
        float boundsRight = boundsLeft + getWidth();
        int realX = 0;

        View dragView = moveListener.getDragView();
        if (dragView == null) {
            return;
        } else {
            // The drag view's layout params must be WindowManager.LayoutParams, and their x is the
            // window position.
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) dragView.getLayoutParams();
            realX = layoutParams.x;
        }

        // A right edge past the bounds reports 10002, a left edge before them reports 10000, and
        // anything else reports 9999. For example, with bounds 0 to 1080, x 1000 and width 120
        // give 1120 > 1080, so the report is 10002.
        if (realX + dragView.getWidth() > boundsRight) {
            moveListener.onDragState(1000001, 10002, 2);
        } else if (realX < boundsLeft) {
            moveListener.onDragState(1000001, 10000, 2);
        } else {
            moveListener.onDragState(1000001, 9999, 2);
        }
    }

    /**
     * Reached from LongPressCallback after the timeout. It relies on draggedView and dragPosition
     * captured by the preceding ACTION_DOWN.
     */
    final void startDrag() {
        vibrator.vibrate(50);
        // The real cell stays hidden while the floating copy moves, and endDrag makes it visible
        // again.
        draggedView.setVisibility(INVISIBLE);
        // Keeps parents such as the pager from taking the moves that follow.
        getParent().requestDisallowInterceptTouchEvent(true);

        if (moveListener != null) {
            GridItem item = adapter.getItem(dragPosition);
            moveListener.onDragBegin(rawDownX,rawDownY,touchOffsetX,touchOffsetY,item);
            moveListener.onDragState(1000001, 9999, 0);
        }

        // The adapter keeps the dragged slot invisible in getView across redraws.
        adapter.setDragPosition(dragPosition);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shared by all constructors. Only the Page constructor sets pages; the other paths start with
     * an empty adapter until setPages.
     */
    private void init() {
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (!columnsSet) {
            // A value of -1 tells onMeasure to derive the column count from columnWidth.
            numColumns = -1;
        }
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        if (adapter == null) {
            adapter = new PagedAdapter(pages);
        }
        setAdapter(adapter);
    }

    private void endDrag() {
        // The hidden cell is looked up at its current slot, which successive swaps have moved to
        // the last target.
        final View mDragView = getChildAt(dragPosition - getFirstVisiblePosition());
        if (mDragView != null) {
            mDragView.setVisibility(View.VISIBLE);

        }
        // Clears the adapter's slot so that getView stops hiding a cell.
        adapter.setDragPosition(AdapterView.INVALID_POSITION);

        if (moveListener != null) {
            moveListener.onDragEnd();
        }
    }

    public void clearDragPosition() {
        adapter.setDragPosition(AdapterView.INVALID_POSITION);
    }

    public void refreshData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast follows the check, so any DragGridAdapter that is not a PagedAdapter fails with
        // a ClassCastException.
        if (adapter instanceof DragGridAdapter) {
            this.adapter = (PagedAdapter) adapter;
        } else {
            throw new IllegalStateException("the adapter must be implements DragGridAdapter");
        }
    }

    /**
     * Adapter over one Page. While the listener's mode is 1000001, it hides the cell at
     * dragPosition and wobbles the others.
     */
    public class PagedAdapter extends BaseAdapter implements DragGridAdapter {

        private Page<GridItem> pages;
        private int dragPosition = AdapterView.INVALID_POSITION;

        public PagedAdapter(Page<GridItem> pages) {
            this.pages = pages;
        }

        public void setPages(Page<GridItem> pages) {
            this.pages = pages;
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            // A null page shows an empty grid.
            return pages == null ? 0 : pages.size();
        }

        @Override
        public GridItem getItem(int position) {
            return pages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            if (convertView == null) {
                // New views come from createView. Recycled views go through bindView, whose return
                // value is the view that is used.
                view = getItem(position).createView();
            } else {
                view = getItem(position).bindView(convertView);
            }

            // Outside mode 1000001 the hidden slot is dropped, so leaving drag mode reveals the
            // cell on the next redraw.
            if (moveListener.getMode() != 1000001) {
                dragPosition = AdapterView.INVALID_POSITION;
            }

            if (position == dragPosition) {
                view.clearAnimation();
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            // A single shared wobble animation is started on each unhidden cell that has none.
            // Back in mode 1000002, any running animation is cleared.
            if ((view.getAnimation() == null) && moveListener.getMode() == 1000001 && position != dragPosition) {
                if (wobbleAnimation == null) {
                    wobbleAnimation = createWobbleAnimation();
                }
                view.startAnimation(wobbleAnimation);
            } else if (moveListener.getMode() == 1000002 && view.getAnimation() != null) {
                view.clearAnimation();
            }

            return view;
        }

        public void swapItems(int i, int j) {
            // Removes the item at i and reinserts it at j, which also updates PageData. For
            // example, i = 1 and j = 4 on A B C D E gives A C D E B.
            pages.moveItem(i, j);
        }

        public void setDragPosition(int position) {
            dragPosition = position;
        }

        public Page<GridItem> getPages() {
            return pages;
        }
    }

    static Animation createWobbleAnimation() {
        // Rotates between -2 and +2 degrees about the view's center, reversing every 60 ms without
        // end.
        RotateAnimation animation = new RotateAnimation(-2, 2, // FromDegrees,ToDegrees
                Animation.RELATIVE_TO_SELF, 0.5f, // PivotXType, PivotXValue
                Animation.RELATIVE_TO_SELF, 0.5f); // PivotYType, PivotYValue
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(60);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }

    private AnimatorSet createShiftAnimation(View in, float fromX, float toX, float fromY, float toY) {
        ObjectAnimator transAnimXin = ObjectAnimator.ofFloat(in, "translationX", fromX, toX);
        ObjectAnimator transAnimYin = ObjectAnimator.ofFloat(in, "translationY", fromY, toY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(transAnimXin, transAnimYin);
        return animatorSet;
    }

    /**
     * The cells between the old and new slot have already moved one place in the data. Each one is
     * animated from where it used to be back to zero translation.
     */
    void animateShift(int dragPosition, int newPosition) {

        boolean forward = true;
        if (newPosition < dragPosition) {
            forward = false;
        }
        List<Animator> resultList = new LinkedList<Animator>();
        if (forward) {
            for (int pos = dragPosition; pos < newPosition; pos++) {
                View view = getChildAt(pos - getFirstVisiblePosition());
                if (view == null) continue;
                System.out.println(pos);
                // Moving forward, a cell in the last column came from the first column of the next
                // row. For example, with 4 columns at pos 3, (3 + 1) % 4 is 0, so the cell starts
                // 3 widths left and one height down.
                if ((pos + 1) % numColumns == 0) {
                    resultList.add(createShiftAnimation(view, -view.getWidth() * (numColumns - 1), 0, view.getHeight(), 0));
                } else {
                    resultList.add(createShiftAnimation(view, view.getWidth(), 0, 0, 0));
                }
            }
        } else {
            for (int pos = dragPosition; pos > newPosition; pos--) {
                View view = getChildAt(pos - getFirstVisiblePosition());
                if (view == null) continue;
                // Moving backward, a cell in the first column came from the last column of the row
                // above. For example, with 4 columns at pos 4, the cell starts 3 widths right and
                // one height up.
                if ((pos + numColumns) % numColumns == 0) {
                    resultList.add(createShiftAnimation(view, view.getWidth() * (numColumns - 1), 0, -view.getHeight(), 0));
                } else {
                    resultList.add(createShiftAnimation(view, -view.getWidth(), 0, 0, 0));
                }
            }
        }

        AnimatorSet resultSet = new AnimatorSet();
        resultSet.playTogether(resultList);
        // All shifts run together for 300 ms, and AnimationStateListener blocks further swaps
        // until they finish.
        resultSet.setDuration(300);
        resultSet.setInterpolator(new AccelerateDecelerateInterpolator());
        resultSet.addListener(new AnimationStateListener(this));
        resultSet.start();
    }

    public void setPages(Page pages) {
        this.pages = pages;
        adapter.setPages(pages);
    }

    public void onItemDropped(GridItem dropped, int destinationPosition) {
        if (moveListener.getMode() == 1000001) {
            // In drag mode, parents stay blocked from intercepting and the grid redraws with the
            // page's new contents.
            getParent().requestDisallowInterceptTouchEvent(true);
            adapter.notifyDataSetChanged();
        }
        if (dropped != null) {
            // indexOf goes through GridItem.equals. It returns -1 when the item is not on this
            // page, and then getView hides no cell.
            dragPosition = adapter.getPages().indexOf(dropped);
            adapter.setDragPosition(dragPosition);
        }
    }
}
