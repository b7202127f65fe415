/*
 * Receives the account login produced by visitor one-key auth. On success it sets the login user
 * type, saves the login data and marks the account as logged in. It then asks the desk-list
 * business for the visitor desk matching the desk code, handing the result to
 * DeskVisitorLoginObserver. On error it unblocks the login screen before the base handling and
 * shows the API error message.
 */
package com.privevik.itrdc.clouddesk.account.business;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.desktop.business.CloudDeskListActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;

class LoginResultObserver extends BaseSubscriber<AccountLoginData> {
    final LoginActivityBusinessDelegate delegate;
    final LoginActivity activity;
    /**
     * Desk code passed in by startAuthLogin, used to look up the visitor desk once login succeeds.
     */
    final String deskCode;

    LoginResultObserver(LoginActivityBusinessDelegate delegate, LoginActivity activity,
                        String deskCode) {
        super();
        this.delegate = delegate;
        this.activity = activity;
        this.deskCode = deskCode;
    }

    @Override
    public void onNext(AccountLoginData data) {
        // Set before saveLoginData so the saved record carries this user type.
        data.setLoginUserType("1");
        this.delegate.saveLoginData(data);
        IncubatorManager.getInstance(AccountServiceProvider.class).setLoggedIn(true);
        IncubatorManager.getInstance(CloudDeskListActivityBusiness.class).selectVisitorDesk(this.deskCode, new
                DeskVisitorLoginObserver(this));
    }

    @Override
    public void onError(Throwable error) {
        this.activity.unblock();
        super.onError(error);
        ToastUtils.showMessage(HttpErrors.toApiException(error).getMessage());
    }
}
