/*
 * Captures the generic type BaseResponse<AccountLoginData> through a Gson TypeToken subclass, so a
 * parser can read login responses into it.
 */
package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Keeps its service; overrides nothing, so handling is inherited.
 */
class AccountLoginTypeToken extends TypeToken<BaseResponse<AccountLoginData>> {
    final AccountService service;

    AccountLoginTypeToken(AccountService accountService) {
        this.service = accountService;
    }

}
