package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Unwraps a generic response to its data.
 */
class ObjectResponseMapper implements h.c.o<BaseResponse<Object>, h.h_2<Object>> {
    final AccountService service;

    ObjectResponseMapper(AccountService accountService) {
        this.service = accountService;
    }

    @Override
    public h.h_2<Object> call(BaseResponse<Object> baseResponse) {
        // A null baseResponse throws NullPointerException here.
        return h.h_2.a(baseResponse.getData());
    }
}
