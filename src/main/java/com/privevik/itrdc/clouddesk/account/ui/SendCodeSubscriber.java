/*
 * Handles the send-verification-code response, unblocking the screen on both paths: success stores
 * the returned data in the static ForgetPwdActivity.validateCode, sets a 60-second count and
 * starts the timer that CountdownSubscriber consumes; failure toasts the converted API error.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

/**
 * 发送验证码订阅
 */
class SendCodeSubscriber extends BaseSubscriber<BaseResponse<String>> {
    ForgetPwdActivity activity;

    SendCodeSubscriber(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResponse<String> o) {
        activity.unblock();
        ForgetPwdActivity.validateCode = o.getData();
        activity.countdownSeconds = 60; // 从60秒开始倒计时
        activity.startTimer();
        ToastUtils.show("验证短信已发送");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.unblock();
        ToastUtils.show(HttpErrors.toApiException(e).getMessage());
    }
}
