/*
 * Runnable that moves its LoopViewPager to item 1 without animation.
 */
package com.drasano.spice.view.widgets;

class ScrollToFirstTask implements Runnable {
    final LoopViewPager pager;

    ScrollToFirstTask(LoopViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.setCurrentItem(1, false);
    }
}
