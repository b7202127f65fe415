package com.privevik.itrdc.clouddesk.account;

import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Keeps its service; overrides nothing, so handling is inherited.
 */
class StringResponseSubscriber extends b.d.a.c.a_2<BaseResponse<String>> {
    final AccountService service;

    StringResponseSubscriber(AccountService accountService) {
        this.service = accountService;
    }

}
