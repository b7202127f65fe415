package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Keeps its service; overrides nothing, so all handling is inherited.
 */
class AccountLoginRetrySubscriber extends b.d.a.c.a_2<BaseResponse<AccountLoginData>> {
    final AccountService service;

    AccountLoginRetrySubscriber(AccountService accountService) {
        this.service = accountService;
    }

}
