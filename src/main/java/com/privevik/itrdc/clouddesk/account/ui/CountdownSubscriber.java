/*
 * Timer subscriber for the forget-password screen: each tick either shows the remaining seconds on
 * the disabled get-code button or, once countdownSeconds reaches zero, restores the button's text
 * and colour, re-enables it and cancels the timer.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

/**
 * 倒计时订阅
 */
class CountdownSubscriber extends BaseSubscriber<Long> {
    ForgetPwdActivity activity;

    CountdownSubscriber(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long aLong) {
        if (activity.countdownSeconds > 0) {
            activity.mTvGetValidateCode.setEnabled(false);
            // Post-decrement shows the current count and then lowers it, so from 60 the labels
            // read 60 down to 1 and the next tick takes the else branch.
            activity.mTvGetValidateCode.setText(String.format(activity.getString(2131755072), activity.countdownSeconds--));
            activity.mTvGetValidateCode.setTextColor(activity.getResources().getColor(2131099691));
        } else {
            activity.mTvGetValidateCode.setEnabled(true);
            activity.mTvGetValidateCode.setText(activity.getString(2131755064));
            activity.mTvGetValidateCode.setTextColor(activity.getResources().getColor(2131099776));
            activity.cancelTimer();
        }
    }
}
