/*
 * Gson TypeToken that keeps BaseResponse<LogListData> past erasure so Gson can deserialize the
 * wrapped payload.
 */
package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.clouddesk.account.data.LogListData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class LogListTypeToken extends TypeToken<BaseResponse<LogListData>> {
    final AccountService service;

    LogListTypeToken(AccountService accountService) {
        this.service = accountService;
    }

}
