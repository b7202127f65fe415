package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class ObjectResponseRetrySubscriber extends TypeToken<BaseResponse<Object>> {
    final AccountService service;

    ObjectResponseRetrySubscriber(AccountService accountService) {
        this.service = accountService;
    }

}
