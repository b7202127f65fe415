/*
 * Tracks whether the current touch gesture on a SwipeMenuLayout was a fling by writing the
 * layout's shared flingDetected flag, which each down event clears and a qualifying fling sets.
 */
package com.privevik.itrdc.mf.widget.swipemenulistview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 滑动动作侦听
 */
class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	final SwipeMenuLayout layout; //滑动菜单的布局
	SwipeGestureListener(SwipeMenuLayout layout) {
		this.layout = layout;
	}

	@Override
	public boolean onDown(MotionEvent event) {
		layout.flingDetected = false; // 手势开始处理 flingDetected值设为false
		// Returning true from onDown is what makes GestureDetector keep delivering the rest of the
		// gesture, onFling included.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// e1 is checked because the platform can hand onFling a null first event; the horizontal
		// travel between the two events must exceed minDistance.
		if (e1 != null && Math.abs(e1.getX() - e2.getX()) > layout.minDistance && velocityX < layout.maxDistance) {
			layout.flingDetected = true;
		}
		return super.onFling(e1, e2, velocityX, velocityY);
	}
}
