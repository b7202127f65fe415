/*
 * Gson TypeToken that keeps the full generic type BaseResponse<AccountLoginData>, which erasure
 * would hide, so Gson can deserialize it.
 */
package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class AccountLoginRetryTypeToken extends TypeToken<BaseResponse<AccountLoginData>> {
    final AccountService service;

    AccountLoginRetryTypeToken(AccountService accountService) {
        this.service = accountService;
    }

}
