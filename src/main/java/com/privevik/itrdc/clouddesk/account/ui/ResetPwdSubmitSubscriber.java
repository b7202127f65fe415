/*
 * Handles the reply to the password change that ResetPwdActivity started. Both paths lift the
 * block that btResetPwd set. The error path runs the base subscriber's handling first.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

/**
 * Result of the password change: success closes the screen, an error shows the server's message.
 */
class ResetPwdSubmitSubscriber extends BaseSubscriber<Object> {
    final ResetPwdActivity activity;

    ResetPwdSubmitSubscriber(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        activity.unblock();
        ToastUtils.show(activity.getString(R.string.account_reset_pwd_success));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.unblock();
        // HttpErrors turns any throwable into an API exception, and its message is what the user
        // sees.
        ToastUtils.show(HttpErrors.toApiException(e).getMessage());
    }
}
