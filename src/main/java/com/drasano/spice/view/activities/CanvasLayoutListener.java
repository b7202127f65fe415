/*
 * On a global layout pass, refreshes the canvas layout and the mouse toolbar's screen size, then
 * unregisters the listener stored in activity.layoutListener.
 */
package com.drasano.spice.view.activities;

import android.view.ViewTreeObserver;

class CanvasLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RemoteCanvasActivity activity;

    CanvasLayoutListener(RemoteCanvasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // If either view is still null, nothing happens and the listener stays registered, so it
        // tries again on the next layout pass.
        if (activity.canvas != null && activity.mToolBarMouseView != null) {
            activity.canvas.refreshLayout();
            activity.mToolBarMouseView.refreshScreenSize();

            activity.canvas.getViewTreeObserver().removeOnGlobalLayoutListener(activity.layoutListener);
        }
    }
}
