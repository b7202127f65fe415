/*
 * Handles the forget-password submit response, calling unblock on both paths: success opens
 * SetNewPwdActivity with 1, the response data, the activity's account type and account; failure
 * converts the error with HttpErrors and toasts its message.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

/**
 * 提交订阅
 */
class ForgetPwdSubmitSubscriber extends BaseSubscriber<BaseResponse<String>> {
    ForgetPwdActivity activity;

    ForgetPwdSubmitSubscriber(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResponse<String> o) {
        activity.unblock();
        SetNewPwdActivity.start(activity, 1, o.getData(), activity.accountType, activity.getAccount());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.unblock();
        ToastUtils.show(HttpErrors.toApiException(e).getMessage());
    }
}
