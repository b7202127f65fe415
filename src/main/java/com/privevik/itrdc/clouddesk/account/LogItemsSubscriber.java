package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.clouddesk.account.data.LogItemData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import java.util.List;

/**
 * Keeps its service; overrides nothing, so all handling is inherited.
 */
class LogItemsSubscriber extends TypeToken<BaseResponse<List<LogItemData>>> {
    final AccountService service;

    LogItemsSubscriber(AccountService accountService) {
        this.service = accountService;
    }

}
