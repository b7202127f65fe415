/*
 * A Gson TypeToken subclass carrying BaseResponse<Object> as its generic type, holding the account
 * service it receives.
 */
package com.privevik.itrdc.clouddesk.account;

import com.google.gson.reflect.TypeToken;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class ObjectResponseRetryTypeToken extends TypeToken<BaseResponse<Object>> {
    final AccountService service;

    ObjectResponseRetryTypeToken(AccountService accountService) {
        this.service = accountService;
    }

}
