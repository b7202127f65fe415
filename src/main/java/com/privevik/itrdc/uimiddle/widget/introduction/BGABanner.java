/*
 * Pages local drawables through a ViewPager: setData decodes each id into an ImageView and
 * installs an adapter over that list, and updateEnterSkip sets the enter and skip views after each
 * setup call and on every page selection. The enter and skip views belong to the parent, not the
 * banner, so setEnterSkipViewIdAndDelegate is only usable once the banner sits in a parent.
 */
package com.privevik.itrdc.uimiddle.widget.introduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide pager of local images. The enter view shows on the last page only, the skip view on the
 * others; a click on either calls the guide delegate.
 */
public class BGABanner extends ViewPager {
    private final List<ImageView> pages = new ArrayList<>();
    private View enterView;
    private View skipView;

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateEnterSkip();
            }
        });
    }

    /**
     * The two views are looked up beside the banner in its parent; id 0 means none.
     */
    public void setEnterSkipViewIdAndDelegate(int enterViewId, int skipViewId, GuideDelegate delegate) {
        // This casts getParent(), so the banner must already be in a parent, and findViewById then
        // searches that parent's whole subtree.
        View parent = (View) getParent();
        enterView = enterViewId == 0 ? null : parent.findViewById(enterViewId);
        skipView = skipViewId == 0 ? null : parent.findViewById(skipViewId);
        // Both views report the same single callback, so the delegate cannot tell which one was
        // tapped.
        OnClickListener click = v -> delegate.onClickEnterOrSkip();
        if (enterView != null) {
            enterView.setOnClickListener(click);
        }
        if (skipView != null) {
            skipView.setOnClickListener(click);
        }
        updateEnterSkip();
    }

    public void setData(BannerImageSize size, ImageView.ScaleType scaleType, int... drawableIds) {
        // The old pages are dropped first, so a second call replaces the set rather than adding to
        // it.
        pages.clear();
        for (int id : drawableIds) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(scaleType);
            page.setImageBitmap(size.decode(getResources(), id));
            pages.add(page);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each position's view is built once in setData, and the adapter only adds and
                // removes those same instances, which is why isViewFromObject can compare by
                // identity.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        updateEnterSkip();
    }

    private void updateEnterSkip() {
        // With no adapter or no pages, count - 1 is -1 and 0 >= -1, so the last-page state (enter
        // shown) applies. With three pages, positions 0 and 1 show skip and position 2 shows
        // enter.
        boolean last = getAdapter() == null || getCurrentItem() >= getAdapter().getCount() - 1;
        if (enterView != null) {
            enterView.setVisibility(last ? View.VISIBLE : View.GONE);
        }
        if (skipView != null) {
            skipView.setVisibility(last ? View.GONE : View.VISIBLE);
        }
    }
}
