/*
 * Gson TypeToken capturing BaseResponse<String> so Gson reads the data field as a String.
 */
package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class StringResponseTypeToken extends TypeToken<BaseResponse<String>> {
    final AccountService service;

    StringResponseTypeToken(AccountService accountService) {
        this.service = accountService;
    }

}
