/*
 * Gson TypeToken for BaseResponse<Object>, keeping the wrapper type while leaving the payload
 * untyped.
 */
package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class ObjectResponseTypeToken extends TypeToken<BaseResponse<Object>> {
    final AccountService service;

    ObjectResponseTypeToken(AccountService accountService) {
        this.service = accountService;
    }

}
