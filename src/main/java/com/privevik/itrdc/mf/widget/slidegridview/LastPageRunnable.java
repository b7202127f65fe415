/*
 * Makes the outer pager of the given adapter scroll smoothly to the last page of the PageData,
 * with the page count read at the moment it runs.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

class LastPageRunnable implements Runnable {

    final SlideInternalViewPager.SlidePagerAdapter pagerAdapter;
    final PageData data;

    LastPageRunnable(SlideInternalViewPager.SlidePagerAdapter pagerAdapter, PageData data) {
        this.pagerAdapter = pagerAdapter;
        this.data = data;
    }

    @Override
    public void run() {
        pagerAdapter.outer.setCurrentItem(data.getPageCount() - 1,true);
    }
}
