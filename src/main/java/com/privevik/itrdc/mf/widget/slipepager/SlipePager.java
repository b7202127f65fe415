/*
 * Image carousel: a FrameLayout holding a ViewPager, whose adapter renders SlipePagerItem models
 * as SlipePagerItemView pages, plus a row of dot indicators aligned to the bottom centre. setData
 * swaps the item list, rebuilds the dots for the new count and then notifies the adapter, which
 * rebuilds its pages. Auto-scroll runs on a main-looper handler: restartAutoScroll posts
 * AutoScrollTask, which reposts itself, and the page listener restarts that timer on every page
 * change. Detaching from the window removes the pending task but keeps the active flag, so
 * attaching again resumes scrolling.
 */
package com.privevik.itrdc.mf.widget.slipepager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privevik.itrdc.mf.commonwidget.R;
import com.privevik.itrdc.mf.utils.DensityUtils;
import com.privevik.itrdc.mf.utils.handler.PagerHandler;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SlipePager extends FrameLayout {
    /**
     * Adapter over the item list; pages are the SlipePagerItemView objects returned by
     * instantiateItem and are matched by identity in isViewFromObject.
     */
    class SlipePagerAdapter extends PagerAdapter {
        List<SlipePagerItem> items;

        public SlipePagerAdapter(List<SlipePagerItem> items) {
            this.items = items;

        }

        /**
         * Pool of removed page views handed to the next instantiateItem; destroyItem clears it
         * before adding, so it holds at most one view.
         */
        LinkedList<SlipePagerItemView> recycledViews = new LinkedList<SlipePagerItemView>();

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * Set to the item count, or the live page count if larger, on each notify, so the next
         * that many getItemPosition calls return
         * POSITION_NONE and ViewPager rebuilds every live page. For example, with 3 items the
         * first 3 queries force a rebuild.
         */
        private int pendingRefreshCount = 0;

        @Override
        public void notifyDataSetChanged() {
            // The viewPager child count is included so a shrinking list still refreshes every
            // attached page: 2 new items while 3 pages are attached gives 3.
            pendingRefreshCount = Math.max(getCount(), viewPager.getChildCount());
            super.notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // After setData a destroyed page's position can lie beyond the new, shorter list, so
            // the listener is cleared only when an item exists there.
            if (items.size() - 1 >= position)
                items.get(position).setClickListener(null);
            if (recycledViews.size() > 0) {
                recycledViews.clear();
            }

            // The view leaves the container before it is pooled because instantiateItem adds a
            // reused view to the container again.
            container.removeView((View) object);
            recycledViews.add((SlipePagerItemView) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Fields are filled before bindView because bindView copies index and pagerSize into
            // the view. The listener captured is the pager's listener at this moment, so one set
            // later reaches only pages built afterwards.
            SlipePagerItem item = items.get(position);
            item.pagerSize = getCount();
            item.setClickListener(listener);
            item.index = position;
            SlipePagerItemView recycledview = recycledViews.size() > 0 ? recycledViews.removeFirst() : null;
            // render item view
            SlipePagerItemView view = item.bindView(placeholder, recycledview);
            view.setPargerItemListener(item);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // force pages to be recreated after a data change
            if (pendingRefreshCount > 0) {
                pendingRefreshCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        /**
         * Old items drop their click listener; the caller must still notify the adapter, as
         * setData does.
         */
        public void setItems(List<SlipePagerItem> items) {
            if (this.items != null) {
                for (SlipePagerItem item : this.items) {
                    item.setClickListener(null);
                }
            }
            this.items = items;
        }
    }

    public interface ItemClickListener {
        void onItemClick(SlipePagerItem item);
    }

    private ItemClickListener listener;

    public SlipePager(Context context) {
        super(context);
        initViews();
    }

    /**
     * Items are replaced first so buildIndicators reads the new count before the adapter is
     * notified.
     */
    public void setData(List<SlipePagerItem> items) {
        adapter.setItems(items);
        buildIndicators();
        adapter.notifyDataSetChanged();
    }

    /**
     * Reaches items only as their pages are instantiated.
     */
    public void setSlipePagerListener(ItemClickListener listener) {
        this.listener = listener;
    }

    ViewPager viewPager; // 主容器，实现图片主显
    /**
     * Selected page index, updated by the page listener and read by buildIndicators to choose
     * which dot is drawn as selected.
     */
    int currentPosition = 0;
    LinearLayout indicatorLayout; // 指示器容器布局
    List<ImageView> indicators = new ArrayList<ImageView>();
    BitmapDrawable placeholder = null;

    /**
     * Bound to the main looper, so AutoScrollTask changes pages on the UI thread.
     */
    PagerHandler handler = new PagerHandler("pager handler", Looper.getMainLooper());
    SlipePagerAdapter adapter;
    Runnable autoScrollTask = new AutoScrollTask(this);

    /**
     * Removing any queued task first keeps one AutoScrollTask pending and resets the countdown to
     * a full interval.
     */
    private void restartAutoScroll() {
        stopAutoScroll();
        autoScrollActive = true;
        handler.postDelayed(autoScrollTask, scrollInterval);
    }

    /**
     * Set by restartAutoScroll (via setScrollInterval or a page change) and cleared by
     * stopAutoScroll; detaching leaves it unchanged so onAttachedToWindow can resume.
     */
    private boolean autoScrollActive = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollActive) {
            restartAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the queued task is removed; autoScrollActive stays as it was.
        handler.removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    private void buildIndicators() {
        // Each call adds another RelativeLayout to this frame, but the indicator row is created
        // and attached only on the first call; later calls reuse that row and refill it.
        RelativeLayout mBaseLayout = new RelativeLayout(getContext());
        addView(mBaseLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (indicatorLayout == null) {
            indicatorLayout = new LinearLayout(getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, DensityUtils.dip2px(5, getContext()));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            indicatorLayout.setLayoutParams(layoutParams);

            mBaseLayout.addView(indicatorLayout);
        }
        indicatorLayout.removeAllViews();
        indicators.clear();
        // One square dot per item, the one at currentPosition drawn as selected; with zero items
        // the row stays empty.
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView indicator = new ImageView(getContext());
            if (i == currentPosition) {
                indicator.setImageResource(R.drawable.alidade_item_selected);
            } else {
                indicator.setImageResource(R.drawable.alidade_item_normal);
            }

            int padding = DensityUtils.dip2px(8, getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(padding, padding);
            int margin = DensityUtils.dip2px(5, getContext());
            layoutParams.setMargins(margin, 0, margin, 0);
            indicator.setLayoutParams(layoutParams);
            indicatorLayout.addView(indicator);
            indicators.add(indicator);
        }
    }

    private void initViews() {
        // Decoded once per view and passed to every page's bindView as the loading and fallback
        // image.
        placeholder = new BitmapDrawable(DensityUtils.decodeResource(getContext(), R.drawable.block_pic, Bitmap.Config.ARGB_8888, 2));
        if (viewPager == null) {
            viewPager = new ViewPager(getContext());
            List<SlipePagerItem> items = new ArrayList<SlipePagerItem>();
            adapter = new SlipePagerAdapter(items);
            viewPager.setAdapter(adapter);
            // Keeps the dots and currentPosition in step with the shown page and restarts the
            // auto-scroll timer on each change.
            viewPager.setOnPageChangeListener(new SlipePagerPageListener(this));
            addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        buildIndicators();
    }

    /**
     * Clearing the flag as well means reattaching to a window does not resume scrolling.
     */
    public void stopAutoScroll() {
        autoScrollActive = false;
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * Static, so one interval in milliseconds is shared by every SlipePager and read by
     * AutoScrollTask at each reschedule.
     */
    static long scrollInterval = 3000;

    /**
     * Besides storing the interval, this starts auto-scroll even if it was stopped.
     */
    public void setScrollInterval(long interval) {
        scrollInterval = interval;
        restartAutoScroll();
    }

    public SlipePager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public SlipePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

}
