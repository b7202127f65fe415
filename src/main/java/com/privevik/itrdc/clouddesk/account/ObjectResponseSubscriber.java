package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.mf.network.http.BaseResponse;

/**
 * Keeps its service; overrides nothing, so handling is inherited.
 */
class ObjectResponseSubscriber extends TypeToken<BaseResponse<Object>> {
    final AccountService service;

    ObjectResponseSubscriber(AccountService accountService) {
        this.service = accountService;
    }

}
