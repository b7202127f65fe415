package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Keeps its service; overrides nothing, so handling is inherited.
 */
class AccountLoginSubscriber extends b.d.a.c.a_2<BaseResponse<AccountLoginData>> {
    final AccountService service;

    AccountLoginSubscriber(AccountService accountService) {
        this.service = accountService;
    }

}
