/*
 * Final observer of the login chain. On success it unblocks and closes the activity. On error it
 * may clear the stored secret-free token, shows the error, closes the remote canvas, and picks the
 * next screen from the delegate's retryCount. The other stages set retryCount to 1, 2 and 3 in
 * turn, so it records how far the chain got.
 */
package com.privevik.itrdc.clouddesk.account.business;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;
import com.privevik.itrdc.mf.framework.BaseActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.network.http.HttpErrors.ApiException;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.drasano.spice.SpiceBusinessProvider;

/**
 * 登录完成观察者
 */
class LoginFinishSubscriber extends BaseSubscriber<Object> {

    private final LoginActivityBusinessDelegate delegate;
    private final BaseActivity activity;

    LoginFinishSubscriber(LoginActivityBusinessDelegate delegate, BaseActivity activity) {
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        boolean isApiException = e instanceof ApiException;
        if (isApiException) {
            ApiException ae = (ApiException) e;

            String errorCodeSecretFreeAuthorFail = "-39";
            // On this code, the access token saved for the last logged-in username is overwritten
            // with an empty string.
            if (errorCodeSecretFreeAuthorFail.equalsIgnoreCase(ae.getCode())) {
                // 清除免密登录Token
                String username = IncubatorManager.getInstance(AccountServiceProvider.class).getLastLoginUsername();
                IncubatorManager.getInstance(SpiceBusinessProvider.class).setAccessToken(username, "");
            }
        }

        activity.unblock();
        ToastUtils.show(HttpErrors.toApiException(e).getMessage());

        delegate.closeRemoteCanvas();

        // Count 2 means the account login succeeded but a desk step failed, so the desk list
        // opens. Count 1 means the login itself failed, so the login screen returns. Any other
        // value, such as 3, opens nothing and only finishes.
        if (2 == delegate.retryCount) {
            CloudDeskListActivity.startActivity(activity);
        } else if (1 == delegate.retryCount) {
            if (isApiException) {
                ApiException ae = (ApiException) e;
                String errorCodeDuplicateLogin = String.valueOf(51040);
                if (errorCodeDuplicateLogin.equals(ae.getCode())) {
                    LoginActivity.startActivity(activity, true);
                    // This early return skips activity.finish(), so on the duplicate-login path
                    // the current activity stays open.
                    return;
                }
            }

            LoginActivity.startActivity(activity);
        }


        activity.finish();
    }

    @Override
    public void onNext(Object obj) {
        activity.unblock();
        activity.finish();
    }
}
