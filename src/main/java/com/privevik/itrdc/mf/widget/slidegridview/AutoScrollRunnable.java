/*
 * Scrolls the grid 20 px per pass while the dragging finger is above topScrollEdge or below
 * bottomScrollEdge. It reposts itself every 25 ms on the view's handler until moveY returns
 * between the two edges.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

class AutoScrollRunnable implements Runnable {
    final SlidePagerView view;

    AutoScrollRunnable(SlidePagerView view) {

        this.view = view;
    }

    @Override
    public void run() {
        // Pending repeats are dropped when either end of the list shows, but a branch below may
        // post a new one.
        if (view.getFirstVisiblePosition() == 0 || view.getLastVisiblePosition() == view.getCount() - 1) {
            view.longPressHandler.removeCallbacks(view.autoScrollRunnable);
        }

        int speed = 0;
        if (view.moveY > view.bottomScrollEdge) {
            speed = 20;
            view.longPressHandler.postDelayed(view.autoScrollRunnable, 25L);
        } else if (view.moveY < view.topScrollEdge) {
            speed = -20;
            view.longPressHandler.postDelayed(view.autoScrollRunnable, 25L);
        } else {
            speed = 0;
            view.longPressHandler.removeCallbacks(view.autoScrollRunnable);
        }

        view.smoothScrollBy(speed, 10);
    }
}
