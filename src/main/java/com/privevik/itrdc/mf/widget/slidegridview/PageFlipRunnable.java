/*
 * Flips the internal pager by one page when a drag reaches a side edge, after clearing the drag
 * slot on the current page's grid. Position 10000 goes back and 10002 goes forward, each only when
 * such a page exists. pendingDragIndex is set to 0 for a backward flip and 1 for a forward one.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

class PageFlipRunnable implements Runnable {

    final SlideInternalViewPager pager;
    final int position;

    PageFlipRunnable(SlideInternalViewPager pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void run() {
        ((SlidePagerView) pager.getChildAt(pager.getCurrentItem())).clearDragPosition();
        if (10000 == position && pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1,true);
            pager.pendingDragIndex = 0;
        } else if (10002 == position && pager.getCurrentItem() < pager.pagerAdapter.getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1,true);
            pager.pendingDragIndex = 1;
        }
        // Cleared whether or not a flip happened.
        pager.pendingLongPress = null;
    }
}
