/*
 * Receives the visitor-desk lookup that follows a successful visitor login and routes it back into
 * the login delegate. When the result has no desktop info yet, it asks the delegate to retry by
 * desk id; otherwise it opens the desk. Errors unblock the login screen and toast the API error
 * message.
 */
package com.privevik.itrdc.clouddesk.account.business;

import com.privevik.itrdc.clouddesk.desktop.data.DeskVisitorData;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

class DeskVisitorLoginObserver extends BaseSubscriber<DeskVisitorData> {
    final LoginResultObserver loginObserver;

    DeskVisitorLoginObserver(LoginResultObserver loginObserver) {
        super();
        this.loginObserver = loginObserver;
    }

    @Override
    public void onNext(DeskVisitorData data) {
        if (data.getDesktopInfo() == null) {
            this.loginObserver.delegate.selectRetryDesk(data.getDesktopId(), this.loginObserver.activity);
        } else {
            this.loginObserver.delegate.openVisitorDesk(this.loginObserver.activity, data);
        }
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        this.loginObserver.activity.unblock();
        ToastUtils.showMessage(HttpErrors.toApiException(error).getMessage());
    }
}
