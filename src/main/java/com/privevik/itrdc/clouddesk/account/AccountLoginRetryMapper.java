/*
 * Turns a login BaseResponse into an Observable emitting just its AccountLoginData payload, the
 * same unwrapping as AccountLoginMapper, with no check of the response first.
 */
package com.privevik.itrdc.clouddesk.account;

import rx.functions.Func1;
import rx.Observable;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class AccountLoginRetryMapper implements Func1<BaseResponse<AccountLoginData>, Observable<AccountLoginData>> {
    final AccountService service;

    AccountLoginRetryMapper(AccountService accountService) {
        this.service = accountService;
    }

    @Override
    public Observable<AccountLoginData> call(BaseResponse<AccountLoginData> baseResponse) {
        // Only the data is passed on; a null baseResponse throws NullPointerException here.
        return Observable.just(baseResponse.getData());
    }
}
