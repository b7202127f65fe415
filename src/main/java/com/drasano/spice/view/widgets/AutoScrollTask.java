/*
 * Runnable that advances a LoopViewPager one page every 5000 ms and reposts itself; below 4 pages
 * it returns without reposting, which ends the chain.
 */
package com.drasano.spice.view.widgets;

class AutoScrollTask implements Runnable {
    final LoopViewPager viewPager;

    AutoScrollTask(LoopViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void run() {
        if (viewPager.getCount() < 4) {
            return;
        }
        // The index wraps by modulo: with 5 pages at item 4 the target is 0 and is set without
        // animation, while every other step animates.
        viewPager.setCurrentItem(
                (viewPager.getCurrentItem() + 1) % viewPager.getCount(),
                (viewPager.getCurrentItem() + 1) % viewPager.getCount() == 0 ? false : true
        );
        viewPager.postDelayed(this, 5000);
    }
}
