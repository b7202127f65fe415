/*
 * Runs after a secret-free login returns account data. It stores the access token from the carrier
 * auth result in two places and then re-emits the same login data unchanged. OneKeyAuthListener
 * creates it with its own auth result.
 */
package com.privevik.itrdc.clouddesk.account.business;

import cn.com.chinatelecom.account.lib.base.entities.AuthResultModel;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.spice.SpiceBusinessProvider;

import rx.Observable;
import rx.functions.Func1;

class AccountTokenBindFunc implements Func1<AccountLoginData, Observable<AccountLoginData>> {
    private final OneKeyAuthListener parent;
    private final AuthResultModel model;

    AccountTokenBindFunc(OneKeyAuthListener parent, AuthResultModel model) {
        this.parent = parent;
        this.model = model;
    }

    @Override
    public Observable<AccountLoginData> call(AccountLoginData data) {
        IncubatorManager.getInstance(AccountServiceProvider.class).setPendingToken(model.accessToken);

        String username = data.getMobilephone();
        // The Spice copy of the token is keyed by the mobile number in the returned login data,
        // not by the number the auth was started with.
        IncubatorManager.getInstance(SpiceBusinessProvider.class).setAccessToken(username, model.accessToken);
        return Observable.just(data);
    }
}
