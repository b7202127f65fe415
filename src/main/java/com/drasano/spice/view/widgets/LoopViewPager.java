/*
 * ViewPager that loops and advances by itself when its adapter has at least 4 pages. Setting an
 * adapter creates an AutoScrollTask, a PageChangeListener and a data set observer, moves to item 1
 * and schedules the first step in 5 s; later data changes repeat that start. When the first or
 * last page is selected, the listener posts a jump without animation to item 1 or count - 2, so
 * the pager never rests on index 0 or count - 1. A touch stops the timer on down and restarts it
 * on up, cancel or outside.
 */
package com.drasano.spice.view.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {
    private Runnable autoScrollRunnable;
    private ViewPager.SimpleOnPageChangeListener pageListener;
    private AdapterObserver loopObserver;

    /**
     * Reruns initLoop on each adapter data change; registered records whether the observer is
     * attached to the adapter, so attach and detach register or unregister it only once.
     */
    private final class AdapterObserver extends DataSetObserver {
        private boolean registered = false;

        public void setRegistered(boolean isRegister) {
            registered = isRegister;
        }

        @Override
        public void onChanged() {
            initLoop();
        }

        public boolean isRegistered() {
            return registered;
        }
    }

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requires an adapter; it returns whatever getAdapter().getCount() returns.
     */
    final int getCount() {
        return getAdapter().getCount();
    }

    /**
     * Each call creates a fresh observer and registers it with the current adapter.
     */
    private void registerLoopObserver() {
        loopObserver = new AdapterObserver();
        loopObserver.setRegistered(true);
        getAdapter().registerDataSetObserver(loopObserver);
    }

    final void scrollToFirstPage() {
        post(new ScrollToFirstTask(LoopViewPager.this));
    }

    final void scrollToLastPage() {
        post(new ScrollToLastTask(LoopViewPager.this));
    }

    /**
     * With 5 pages it moves to item 1 and restarts the 5 s timer; with 3 pages it does nothing and
     * leaves the current item.
     */
    private void initLoop() {
        if (getCount() >= 4) {
            setCurrentItem(1);
            startAutoScroll();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            stopAutoScroll();
        } else if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL
                || ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void startAutoScroll() {
        // Removing the pending step first keeps only one step queued, so repeated starts do not
        // speed up scrolling.
        stopAutoScroll();
        postDelayed(autoScrollRunnable, 5000);
    }

    public void stopAutoScroll() {
        removeCallbacks(autoScrollRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // make sure that only register once
        if (getAdapter() != null && loopObserver.isRegistered() == false) {
            getAdapter().registerDataSetObserver(loopObserver);
            loopObserver.setRegistered(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // make sure that only unregister once
        if (getAdapter() != null && loopObserver.isRegistered() == true) {
            getAdapter().unregisterDataSetObserver(loopObserver);
            loopObserver.setRegistered(false);
        }
    }

    /**
     * Looping and auto scrolling only start when the adapter has at least 4 pages.
     * {@inheritDoc}
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // A null adapter clears the pager: the auto-scroll stops, and there is nothing to loop.
        if (adapter == null) {
            stopAutoScroll();
            return;
        }
        autoScrollRunnable = new AutoScrollTask(LoopViewPager.this);
        pageListener = new PageChangeListener(LoopViewPager.this);
        addOnPageChangeListener( pageListener);
        registerLoopObserver();
        initLoop();
    }
}
