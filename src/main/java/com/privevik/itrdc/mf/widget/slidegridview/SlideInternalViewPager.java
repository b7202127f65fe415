/*
 * Runs a pager whose pages are SlidePagerView grids built from PageData, and draws a floating,
 * see-through copy of a dragged item in a window overlay. SlidePagerAdapter creates one grid per
 * page, using this pager's spacing, column and padding fields, and registers the pager as each
 * grid's MoveToFrameListener. Grids report drags through onDragBegin, onDragMoved and onDragEnd,
 * which add, move and remove the overlay view. They also call onDragState, which records the mode,
 * can schedule one delayed PageFlipRunnable, and pushes mode and item changes into PageData and
 * the DragCallback. Item clicks go from the adapter to the same callback.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privevik.itrdc.mf.utils.DensityUtils;
import com.privevik.itrdc.mf.utils.ScreenUtils;

import java.util.LinkedList;

public class SlideInternalViewPager extends ViewPager implements MoveToFrameListener {

    private WindowManager windowManager;
    private WindowManager.LayoutParams dragLayoutParams;
    private View dragView;
    private int dragOffsetX;
    private int dragOffsetY;
    /**
     * Subtracted from raw screen y when placing the overlay. The 25 applies only until initPager
     * replaces it with the measured height.
     */
    private int statusBarHeight = 25;
    /**
     * Holds the listener passed to the override below. The listener the base ViewPager actually
     * calls is the PagerChangeListener installed in initPager.
     */
    ViewPager.OnPageChangeListener pageChangeListener;
    private int paddingLeft;
    private int paddingHeight;
    private int paddingRight;
    private int paddingBottom;

    private int horizontalSpacing;
    private int verticalSpacing;
    private int numColumns;
    /**
     * An empty holder gives the adapter data to read before setData is first called.
     */
    PageData pageData = new PageData();
    SlidePagerAdapter pagerAdapter;
    DragCallback gridItemListener;
    /**
     * Delay in milliseconds before a scheduled PageFlipRunnable runs.
     */
    private int longPressDelay = 500;
    private Handler handler;
    GridItem dragSource;
    /**
     * Non-null only while a runnable is scheduled, so at most one is pending at a time.
     */
    Runnable pendingLongPress;
    int pendingDragIndex;
    int currentMode;

    public SlideInternalViewPager(Context context) {
        super(context);
        initPager();
    }

    public SlideInternalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager();
    }

    private void initPager() {
        statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());

        if (pagerAdapter == null) {
            pagerAdapter = new SlidePagerAdapter(pageData);
            setAdapter(pagerAdapter);
        }

        // "window" is the value of Context.WINDOW_SERVICE, and the overlay is added through this
        // manager.
        this.windowManager = (WindowManager)getContext().getSystemService("window");
        // Calling super bypasses the override below, so this listener is the one the pager really
        // calls.
        super.setOnPageChangeListener(new PagerChangeListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.i("dispatchTouchEvent", "viewparger onTouchEvent:" + ev.getAction());
        return super.onTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.i("dispatchTouchEvent", "viewparger action:" + ev.getAction());
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }


    public void setPaddingHeight(int paddingHeight) {
        this.paddingHeight = paddingHeight;
    }


    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    /**
     * Casts each child, taken by page index, to a grid and asks it to reload its data.
     */
    private void refreshChildren() {
        for (int i = 0; i < pageData.getPageCount(); i++) {
            SlidePagerView v = (SlidePagerView) this.getChildAt(i);
            pageData.getPageCount();
            v.refreshData();
        }
    }

    /**
     * The override only keeps the listener in a field and does not register it with the base
     * ViewPager.
     */
    @Override
    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Does nothing until the adapter exists.
     */
    public void refreshCurrentPage() {
        if(pagerAdapter != null){
            pagerAdapter.refreshCurrentItem();
        }
    }


    /**
     * currentMode is updated on every call, before any branch, so getMode always returns the
     * latest state even when no branch matches. Traced branches: state 1000001 with itemPostion 2
     * and an index other than 9999 schedules the runnable. Any index of 9999 cancels a pending
     * one. itemPostion 0 with state 1000001 and index 9999 stores the mode. itemPostion 1 with
     * state 1000002 stores the mode, reloads every grid and reports the item list.
     */
    @Override
    public void onDragState(int state, int index, int itemPostion) {

        // A Handler made with no arguments binds to the calling thread's Looper. It is created on
        // the first call.
        if (handler == null) {
            handler = new Handler();
        }
        this.currentMode = state;

        if (index != 9999 && state == 1000001 && itemPostion == 2) {
            schedulePendingLongPress(index);

        }

        if (index == 9999 && this.pendingLongPress != null) {
            handler.removeCallbacks(pendingLongPress);
            this.pendingLongPress = null;
        }

        if (itemPostion == 0 && state == 1000001 && index == 9999) {
            pageData.setMode(this.currentMode);
        }

        if (itemPostion == 1 && state == 1000002) {
            pageData.setMode(this.currentMode);
            refreshChildren();
            if (this.gridItemListener != null) {
                this.gridItemListener.onItemsChanged(pageData.getItems());
            }
        }

    }

    private void schedulePendingLongPress(int index) {

        // Repeat calls while a runnable is pending neither restart the timer nor change its index,
        // so the first index wins.
        if (this.pendingLongPress == null) {
            this.pendingLongPress = new PageFlipRunnable(this, index);
            handler.postDelayed(pendingLongPress, longPressDelay);
        }
    }


    final void dispatchDummyTouch() {
        // Arguments are down time 0, event time 0, ACTION_DOWN, x 0.1, y 1.0 and meta state 0.
        // Obtained events come from a pool, so it is recycled after dispatch.
        MotionEvent motionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0.1F, 1.0F, 0);
        this.dispatchTouchEvent(motionEvent);
        motionEvent.recycle();
    }


    class SlidePagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {
        PageData pageData;
        final SlideInternalViewPager outer = SlideInternalViewPager.this;

        public SlidePagerAdapter(PageData pageData) {
            this.pageData = pageData;
        }

        /**
         * notifyDataSetChanged runs first so the page count is current before the check below.
         */
        public void setPageData(PageData page) {
            this.pageData = page;
            this.notifyDataSetChanged();
            // Example: current item 3 with new data of 2 pages, so the last index is 1, posts a
            // LastPageRunnable after 100 ms.
            if(page.getPageCount() - 1 < getCurrentItem() ){
                postDelayed(new LastPageRunnable(this,page), 100);

            }
        }

        @Override
        public int getCount() {
            return pageData.getPageCount();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * The default getItemPosition of PagerAdapter keeps existing page views, so the visible
         * grid would keep its old Page without the rebind after super.
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            refreshCurrentItem();
        }

        public void refreshCurrentItem(){
            // The child index is used as the page index.
            View child = getChildAt(getCurrentItem());

            if (child != null) {
                SlidePagerView slidePagerView = (SlidePagerView) child;
                Page pageData = this.pageData.getPage(getCurrentItem());
                slidePagerView.setPages(pageData);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Each new grid reads the pager's current field values, so the setters only affect pages
         * created after them.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            Page page = pageData.getPage(position);
            SlidePagerView view = new SlidePagerView(getContext(), page);
            // Spacing and column width are converted from dp here, while the padding values are
            // passed on as pixels.
            view.setHorizontalSpacing(DensityUtils.dpToPx(SlideInternalViewPager.this.horizontalSpacing, getContext()));
            view.setVerticalSpacing(DensityUtils.dpToPx(SlideInternalViewPager.this.verticalSpacing, getContext()));
            view.setNumColumns(numColumns);
            view.setGravity(Gravity.CENTER);
            view.setClipToPadding(true);
            view.setPadding(paddingLeft, paddingHeight, paddingRight, paddingBottom);
            view.setOnItemClickListener(this);
            view.setColumnWidth(DensityUtils.dpToPx(30, getContext()));
            view.setOnMoveToFrameListener(SlideInternalViewPager.this);
            container.addView(view);
            return view;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (gridItemListener != null) {
                // position is looked up in the current item's page, not in the grid that raised
                // the click.
                LinkedList<GridItem> items = pageData.getPage(SlideInternalViewPager.this.getCurrentItem());
                if (items != null && items.get(position) != null) {
                    GridItem item = items.get(position);
                    gridItemListener.onItemPick(view, item);

                }
            }
        }


    }

    public int getCount(){
        return pagerAdapter.getCount();
    }

    public void setData(PageData data) {
        pageData = data;
        pagerAdapter.setPageData(this.pageData);
        // From 3 pages on, the offscreen limit covers every page so all grids stay alive for
        // refreshChildren. With 1 or 2 pages, ViewPager's default limit of one neighbour already
        // keeps them all.
        if(data != null && data.getPageCount() >= 3){
            setOffscreenPageLimit(data.getPageCount());
        }

    }

    public void setHorizontalSpaceing(int hs) {
        this.horizontalSpacing = hs;
    }

    public void setNumOfColumns(int cols) {
        this.numColumns = cols;
    }


    public void setSlideGridViewOnItemClickListener(DragCallback gridItemListener) {
        this.gridItemListener = gridItemListener;
    }


    public void setVerticalSpaceing(int vs) {
        this.verticalSpacing = vs;
    }

    /**
     * offsetX and offsetY are the touch point inside the item. Subtracting them keeps the overlay
     * under the finger at the same relative spot.
     */
    @Override
    public void onDragBegin(int screenX, int screenY, int offsetX, int offsetY, GridItem item) {
        dragSource = item;
        dragOffsetX = offsetX;
        dragOffsetY = offsetY;

        dragLayoutParams = new WindowManager.LayoutParams();
        dragLayoutParams.format = PixelFormat.TRANSLUCENT;
        dragLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Example: a touch at (300, 800) with offset (20, 30) and a 60 px status bar places the
        // overlay at (280, 710).
        int x = screenX - offsetX;
        int y = screenY - offsetY - statusBarHeight;
        dragLayoutParams.x = x;
        dragLayoutParams.y = y;
        dragLayoutParams.alpha = 0.55f;
        dragLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dragLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The not-touchable flag lets touches pass through the overlay to the grid that is
        // tracking the drag.
        dragLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        dragView = item.createView();
        windowManager.addView(dragView, dragLayoutParams);
        // The flag set here stops this pager and its ancestors from intercepting the gesture as a
        // page swipe while the drag runs.
        requestDisallowInterceptTouchEvent(true);

        if (gridItemListener != null) {
            gridItemListener.onItemDropOutFrame(dragView, item);
        }
    }

    @Override
    public void onDragMoved(int screenX, int screenY) {
        // Moves that arrive before onDragBegin or after onDragEnd are ignored.
        if (this.dragView == null) {
            return;
        }
        int x = screenX - dragOffsetX;
        int y = screenY - dragOffsetY - statusBarHeight;
        dragLayoutParams.x = x;
        dragLayoutParams.y = y;
        if (dragView != null) {
            windowManager.updateViewLayout(dragView, dragLayoutParams);
        }
    }

    /**
     * Removes the overlay and clears dragView, so later moves are ignored and the next drag
     * creates a new view.
     */
    @Override
    public void onDragEnd() {
        if (dragView != null) {
            windowManager.removeView(dragView);
            dragView = null;
        }
    }

    @Override
    public View getDragView() {
        return dragView;
    }

    @Override
    public int getMode() {
        return currentMode;
    }
}
