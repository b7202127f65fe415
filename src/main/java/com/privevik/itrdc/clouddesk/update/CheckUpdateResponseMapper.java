/*
 * RxJava flatMap step that turns a BaseResponse into an Observable emitting just its data payload,
 * for the end of the checkUpdate chain.
 */
package com.privevik.itrdc.clouddesk.update;

import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

class CheckUpdateResponseMapper implements Func1<BaseResponse<CheckUpdateData>, Observable<CheckUpdateData>> {

    final UpdateController controller;

    CheckUpdateResponseMapper(UpdateController mapCheckUpdate) {
        controller = mapCheckUpdate;
    }

    @Override
    public Observable<CheckUpdateData> call(BaseResponse<CheckUpdateData> response) {
        // If getData() returns null, RxJava 1's just emits that null, so later steps such as
        // isNewVersion must accept a null CheckUpdateData.
        return Observable.just(response.getData());
    }
}
