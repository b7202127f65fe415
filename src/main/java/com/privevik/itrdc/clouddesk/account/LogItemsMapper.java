/*
 * Unwraps a response carrying a list of LogItemData into an Observable that emits that list, typed
 * as Object for the downstream stream.
 */
package com.privevik.itrdc.clouddesk.account;

import rx.functions.Func1;
import rx.Observable;
import com.privevik.itrdc.clouddesk.account.data.LogItemData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import java.util.List;

class LogItemsMapper implements Func1<BaseResponse<List<LogItemData>>, Observable<Object>> {
    final AccountService service;

    LogItemsMapper(AccountService accountService) {
        this.service = accountService;
    }

    @Override
    public Observable<Object> call(BaseResponse<List<LogItemData>> baseResponse) {
        // The whole list is emitted as one item, not one item per entry; a null baseResponse
        // throws NullPointerException.
        return Observable.just(baseResponse.getData());
    }
}
