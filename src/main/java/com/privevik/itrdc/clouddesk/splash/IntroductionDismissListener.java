/*
 * When the introduction's enter or skip control fires, removes the introduction view from the root
 * frame and starts the same countdown that runs when no introduction is shown.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.uimiddle.widget.introduction.BGABanner;

class IntroductionDismissListener implements BGABanner.GuideDelegate {
    final SplashActivity activity;

    IntroductionDismissListener(SplashActivity a) {
        activity = a;
    }

    @Override
    public void onClickEnterOrSkip() {
        activity.flRoot.removeView(activity.introductionView.getView());
        activity.startCountdown();
    }
}
