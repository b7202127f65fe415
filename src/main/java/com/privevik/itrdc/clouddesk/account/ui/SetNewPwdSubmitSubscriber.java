/*
 * Handles the new-password submit response, unblocking on both paths: success toasts a string
 * resource, sets RESULT_OK and finishes, so a caller waiting on a result receives RESULT_OK;
 * failure toasts the converted API error and leaves the activity open.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.app.Activity;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

/**
 * 提交新密码的订阅
 */
class SetNewPwdSubmitSubscriber extends BaseSubscriber<BaseResponse<String>> {
    SetNewPwdActivity activity;

    SetNewPwdSubmitSubscriber(SetNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResponse<String> o) {
        activity.unblock();
        ToastUtils.show(activity.getString(2131755103));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.unblock();
        ToastUtils.show(HttpErrors.toApiException(e).getMessage());
    }
}
