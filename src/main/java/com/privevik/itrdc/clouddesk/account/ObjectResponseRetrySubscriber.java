package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.mf.network.http.BaseResponse;

class ObjectResponseRetrySubscriber extends b.d.a.c.a_2<BaseResponse<Object>> {
    final AccountService service;

    ObjectResponseRetrySubscriber(AccountService accountService) {
        this.service = accountService;
    }

}
