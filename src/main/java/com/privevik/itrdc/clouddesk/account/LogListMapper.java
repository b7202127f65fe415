/*
 * Unwraps a BaseResponse<LogListData> into an Observable that emits its payload as a single Object
 * item.
 */
package com.privevik.itrdc.clouddesk.account;

import rx.functions.Func1;
import rx.Observable;
import com.privevik.itrdc.clouddesk.account.data.LogListData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class LogListMapper implements Func1<BaseResponse<LogListData>, Observable<Object>> {
    final AccountService service;

    LogListMapper(AccountService accountService) {
        this.service = accountService;
    }

    @Override
    public Observable<Object> call(BaseResponse<LogListData> baseResponse) {
        // The payload is passed on unchecked; a null baseResponse throws NullPointerException
        // here.
        return Observable.just(baseResponse.getData());
    }
}
