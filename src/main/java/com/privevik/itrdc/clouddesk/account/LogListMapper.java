package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.account.data.LogListData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Unwraps a log list response, passing on only its data.
 */
class LogListMapper implements h.c.o<BaseResponse<LogListData>, h.h_2<Object>> {
    final AccountService service;

    LogListMapper(AccountService accountService) {
        this.service = accountService;
    }

    @Override
    public h.h_2<Object> call(BaseResponse<LogListData> baseResponse) {
        // A null baseResponse throws NullPointerException here.
        return h.h_2.a(baseResponse.getData());
    }
}
