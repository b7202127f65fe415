/*
 * Runs after a successful account login. It saves the login data on the delegate, records the
 * pending identity, flags the account as logged in, and requests the desktop list with empty
 * parameters.
 */
package com.privevik.itrdc.clouddesk.account.business;

import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.desktop.DeskServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.data.DeskListData;
import com.privevik.itrdc.clouddesk.network.RequestHeaders;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.spice.SpiceBusinessProvider;

import rx.Observable;
import rx.functions.Func1;

import java.util.HashMap;

class LoginWithDeskListFunc implements Func1<AccountLoginData, Observable<DeskListData>> {

    private final LoginActivityBusinessDelegate delegate;

    LoginWithDeskListFunc(LoginActivityBusinessDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<DeskListData> call(AccountLoginData data) {
        delegate.saveLoginData(data);

        String token = IncubatorManager.getInstance(SpiceBusinessProvider.class).getAccessToken();
        // With no stored token the username becomes the pending identity; otherwise the token
        // does. This method never sets both.
        if (TextUtils.isEmpty(token)) {
            String username = IncubatorManager.getInstance(AccountServiceProvider.class).getLastLoginUsername();
            IncubatorManager.getInstance(AccountServiceProvider.class).setPendingUsername(username);
        } else {
            IncubatorManager.getInstance(AccountServiceProvider.class).setPendingToken(token);
        }

        IncubatorManager.getInstance(AccountServiceProvider.class).setLoggedIn(true);

        // This is raised only after the login state has been saved, so a later desk failure sends
        // LoginFinishSubscriber to the desk list rather than back to login.
        delegate.retryCount = 2;
        return IncubatorManager.getInstance(DeskServiceProvider.class)
                .getDeskList(new HashMap<>(), RequestHeaders.buildHeaders(false));
    }
}
