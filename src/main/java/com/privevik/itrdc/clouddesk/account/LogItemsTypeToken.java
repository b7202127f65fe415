/*
 * Gson TypeToken that keeps BaseResponse<List<LogItemData>> intact, so both the wrapper and its
 * nested list deserialize with their element types.
 */
package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.clouddesk.account.data.LogItemData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import java.util.List;

class LogItemsTypeToken extends TypeToken<BaseResponse<List<LogItemData>>> {
    final AccountService service;

    LogItemsTypeToken(AccountService accountService) {
        this.service = accountService;
    }

}
