/*
 * Forwards the pager's page-change callbacks to an optional outer listener and finishes a
 * cross-page drag once scrolling settles. In mode 1000001 it moves the dragged item into the
 * now-current page's data and dispatches a synthetic touch. Either way, it then tells that page's
 * grid which item was dropped so the grid can find its slot.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import androidx.viewpager.widget.ViewPager;

class PagerChangeListener implements ViewPager.OnPageChangeListener {

    final SlideInternalViewPager pager;

    PagerChangeListener(SlideInternalViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            //after settle
            SlidePagerView childAt = (SlidePagerView) pager.getChildAt(pager.getCurrentItem());
            if (pager.currentMode == 1000001) {
                // Must run before onItemDropped, so that the grid's indexOf finds the item in its
                // page.
                pager.pageData.moveItem(pager.dragSource, pager.getCurrentItem());
                pager.dispatchDummyTouch();
            }
            childAt.onItemDropped(pager.dragSource, pager.pendingDragIndex);
        }
        if (pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (pager.pageChangeListener != null) {
            pager.pageChangeListener.onPageSelected(position);
        }
    }
}
