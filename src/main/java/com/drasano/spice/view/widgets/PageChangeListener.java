/*
 * Page listener that redirects the edge pages when there are 4 or more: with 6 pages, selecting 5
 * posts a jump to 1, and selecting 0 posts a jump to 4.
 */
package com.drasano.spice.view.widgets;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final LoopViewPager pager;

    PageChangeListener(LoopViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        if (pager.getCount() < 4) {
            return;
        }
        if (position == pager.getCount() - 1) { // last page
            pager.scrollToFirstPage();
        } else if (position == 0) { // first page
            pager.scrollToLastPage();
        }
    }
}
