package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.clouddesk.account.data.LogItemData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import java.util.List;

/**
 * Unwraps a response carrying a log item list.
 */
class LogItemsMapper implements h.c.o<BaseResponse<List<LogItemData>>, h.h_2<Object>> {
    final AccountService service;

    LogItemsMapper(AccountService accountService) {
        this.service = accountService;
    }

    @Override
    public h.h_2<Object> call(BaseResponse<List<LogItemData>> baseResponse) {
        // Only getData() is passed on; a null baseResponse throws NullPointerException.
        return h.h_2.a(baseResponse.getData());
    }
}
