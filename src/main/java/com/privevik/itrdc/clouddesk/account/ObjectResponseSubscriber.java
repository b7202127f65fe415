package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Keeps its service; overrides nothing, so handling is inherited.
 */
class ObjectResponseSubscriber extends b.d.a.c.a_2<BaseResponse<Object>> {
    final AccountService service;

    ObjectResponseSubscriber(AccountService accountService) {
        this.service = accountService;
    }

}
