/*
 * Reacts to page selection in the SlipePager's ViewPager: marks the new page's dot as selected and
 * every other dot as normal, records the position and restarts the auto-scroll timer. Scroll
 * progress and scroll-state callbacks are ignored.
 */
package com.privevik.itrdc.mf.widget.slipepager;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.privevik.itrdc.mf.commonwidget.R;

class SlipePagerPageListener implements ViewPager.OnPageChangeListener {

    final SlipePager pager;

    SlipePagerPageListener(SlipePager pager) {
        this.pager = pager;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {


        // Indicators are indexed up to the adapter count, so the dot list must already match the
        // current items, as setData ensures before notifying.
        for (int i = 0; i < pager.adapter.getCount(); i++) {
            ImageView indicator = pager.indicators.get(i);
            if (null == indicator) {
                continue;
            }
            pager.indicatorLayout.setVisibility(View.VISIBLE);
            if (i == position) {
                indicator.setImageResource(R.drawable.alidade_item_selected);
            } else {
                indicator.setImageResource(R.drawable.alidade_item_normal);
            }
            pager.currentPosition = position;

        }
        pager.setScrollInterval(SlipePager.scrollInterval);

    }
}
