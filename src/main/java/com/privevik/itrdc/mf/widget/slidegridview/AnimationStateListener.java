/*
 * Blocks swaps in the owning SlidePagerView while a shift animation runs. It clears reorderEnabled
 * when the animation starts and sets it again when it ends, and swapToPosition checks that flag.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationStateListener extends AnimatorListenerAdapter {

    final SlidePagerView view;

    AnimationStateListener(SlidePagerView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.reorderEnabled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.reorderEnabled = true;
    }
}
