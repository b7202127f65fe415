/*
 * Auto-scroll step: moves to the next page, or wraps to page 0, then reschedules itself after
 * SlipePager.scrollInterval.
 */
package com.privevik.itrdc.mf.widget.slipepager;

class AutoScrollTask implements Runnable {

    final SlipePager pager;

    AutoScrollTask(SlipePager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        int nextItem = pager.viewPager.getCurrentItem();
        // With 3 items on page 2, the test 2 > 2 fails and the pager wraps to 0.
        if (pager.adapter.getCount() - 1 > nextItem) {
            pager.viewPager.setCurrentItem(nextItem + 1, true);
        } else {
            pager.viewPager.setCurrentItem(0, true);
        }
        pager.handler.postDelayed(this, SlipePager.scrollInterval);
    }
}
