/*
 * Runnable that moves the pager to item count - 2 without animation; with 6 pages that is item 4.
 */
package com.drasano.spice.view.widgets;

class ScrollToLastTask implements Runnable {
    final LoopViewPager viewPager;

    ScrollToLastTask(LoopViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void run() {
        viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
    }
}
