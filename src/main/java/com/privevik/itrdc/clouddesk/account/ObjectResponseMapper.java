/*
 * Unwraps a BaseResponse<Object> into an Observable that emits its data as one item, whatever its
 * runtime type.
 */
package com.privevik.itrdc.clouddesk.account;

import rx.functions.Func1;
import rx.Observable;
import com.privevik.itrdc.mf.network.http.BaseResponse;

class ObjectResponseMapper implements Func1<BaseResponse<Object>, Observable<Object>> {
    final AccountService service;

    ObjectResponseMapper(AccountService accountService) {
        this.service = accountService;
    }

    @Override
    public Observable<Object> call(BaseResponse<Object> baseResponse) {
        // A null baseResponse throws NullPointerException here.
        return Observable.just(baseResponse.getData());
    }
}
