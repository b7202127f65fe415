/*
 * At the end of a switch animation, hides the outgoing view and fades in the view for the state
 * view's current state over 250 ms.
 */
package com.privevik.itrdc.uimiddle.state;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class StateSwitchAnimatorListener extends AnimatorListenerAdapter {

    final MultiStateView stateView;
    final View hideView;

    StateSwitchAnimatorListener(MultiStateView stateView, View hideView) {
        this.stateView = stateView;
        this.hideView = hideView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        hideView.setVisibility(View.GONE);
        // viewState is read when the animation ends, so the most recent state is the one shown.
        stateView.getView(stateView.viewState).setVisibility(View.VISIBLE);

        ObjectAnimator.ofFloat(stateView.getView(stateView.viewState), "alpha", 0.0F, 1.0F)
                .setDuration(250).start();
    }
}
