/*
 * One-shot pre-draw hook queued after a swap. On the next frame it unregisters itself, animates
 * the cells between the old and new drag slot, and records the new slot as dragPosition. Returning
 * true lets that frame draw.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import android.view.ViewTreeObserver;

class ScrollPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final ViewTreeObserver observer;
    final int targetPosition;
    final SlidePagerView outer;

    ScrollPreDrawListener(SlidePagerView outer, ViewTreeObserver observe, int id) {
        this.outer = outer;
        this.observer = observe;
        this.targetPosition = id;
    }

    @Override
    public boolean onPreDraw() {
        observer.removeOnPreDrawListener(this);
        outer.animateShift(outer.dragPosition, targetPosition);
        outer.dragPosition = targetPosition;
        return true;
    }
}
