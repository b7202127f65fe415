/*
 * First stage of the automatic login. It chooses between a secret-free login with the stored
 * access token and an ordinary login with the last username and that user's saved password.
 */
package com.privevik.itrdc.clouddesk.account.business;

import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.spice.SpiceBusinessProvider;

import rx.Observable;
import rx.functions.Func1;

import java.util.HashMap;

/**
 * 获取登录成功状态
 */
class LoginStartFunc implements Func1<Object, Observable<AccountLoginData>> {

    private final LoginActivityBusinessDelegate delegate;

    /**
     * 构造
     */
    LoginStartFunc(LoginActivityBusinessDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<AccountLoginData> call(Object o) {
        // This is set before any request, so a failure in this stage reaches LoginFinishSubscriber
        // as stage 1 and sends the user back to the login screen.
        delegate.retryCount = 1;
        // 判断Token
        String token = IncubatorManager.getInstance(SpiceBusinessProvider.class).getAccessToken();
        // A non-empty token takes precedence, so the saved password is read only when no token is
        // stored.
        if (!TextUtils.isEmpty(token)) {
            return IncubatorManager.getInstance(AccountServiceProvider.class).requestSecretFreeLogin(token, "2");
        }

        String network = "";
        String username = IncubatorManager.getInstance(AccountServiceProvider.class).getLastLoginUsername();
        String password = IncubatorManager.getInstance(AccountServiceProvider.class).getSavedPassword(username);
        HashMap<String, String> params = delegate.buildLoginParams(username, password, network);
        return IncubatorManager.getInstance(AccountServiceProvider.class).requestLogin(params);
    }
}
