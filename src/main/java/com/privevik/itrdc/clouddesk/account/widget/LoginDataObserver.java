/*
 * Subscriber for a login request. Success passes the login data to the view's onLoginSuccess; an
 * error runs the base handling first and then the view's handleError.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class LoginDataObserver extends BaseSubscriber<AccountLoginData> {
    final LoginView view;

    LoginDataObserver(LoginView view) {
        this.view = view;
    }

    @Override
    public void onNext(AccountLoginData data) {
        view.onLoginSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.handleError(e);
    }
}
