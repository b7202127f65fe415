/*
 * Polls for a visitor desk until the result has desktop info. Each result without info triggers
 * another selectRetryDesk, which creates a new observer of this kind, while less than 60000 ms
 * have passed since the delegate's loginStartTime. After that the screen is unblocked and a
 * login-failure toast is shown. A result with info opens the desk, and an error ends the loop with
 * the API message.
 */
package com.privevik.itrdc.clouddesk.account.business;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.desktop.data.DeskVisitorData;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

class RetryVisitorObserver extends BaseSubscriber<DeskVisitorData> {
    final LoginActivityBusinessDelegate delegate;
    final LoginActivity activity;
    final String deskCode;

    RetryVisitorObserver(LoginActivityBusinessDelegate delegate, LoginActivity activity,
                         String deskCode) {
        super();
        this.delegate = delegate;
        this.activity = activity;
        this.deskCode = deskCode;
    }

    @Override
    public void onNext(DeskVisitorData deskVisitorData) {
        if (deskVisitorData.getDesktopInfo() == null) {
            // keep retrying for up to a minute after the login started
            if (Math.abs(System.currentTimeMillis() - this.delegate.loginStartTime) < 60000L) {
                this.delegate.selectRetryDesk(this.deskCode, this.activity);
            } else {
                this.activity.unblock();
                ToastUtils.showToast(R.string.login_failure);
            }
        } else {
            this.delegate.openVisitorDesk(this.activity, deskVisitorData);
        }
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        this.activity.unblock();
        ToastUtils.showMessage(HttpErrors.toApiException(error).getMessage());
    }
}
