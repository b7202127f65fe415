package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Unwraps a login response down to its login data.
 */
class AccountLoginRetryMapper implements h.c.o<BaseResponse<AccountLoginData>, h.h_2<AccountLoginData>> {
    final AccountService service;

    AccountLoginRetryMapper(AccountService accountService) {
        this.service = accountService;
    }

    @Override
    public h.h_2<AccountLoginData> call(BaseResponse<AccountLoginData> baseResponse) {
        // Only getData() is passed on; a null baseResponse throws NullPointerException.
        return h.h_2.a(baseResponse.getData());
    }
}
