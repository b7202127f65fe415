/*
 * Last stage of the login chain. It stores the fetched detail against the desk that
 * DeskListToDetailFunc chose, then emits the value 1 so the final subscriber's onNext runs.
 */
package com.privevik.itrdc.clouddesk.account.business;

import com.privevik.itrdc.clouddesk.desktop.business.CloudDeskListActivityBusiness;
import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import rx.Observable;
import rx.functions.Func1;

class SelectDeskDetailFunc implements Func1<DeskDetailData, Observable<?>> {

    private final LoginActivityBusinessDelegate delegate;

    SelectDeskDetailFunc(LoginActivityBusinessDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<?> call(DeskDetailData desk) {
        // At 3, LoginFinishSubscriber's error path opens no new screen and only finishes the
        // activity.
        delegate.retryCount = 3;
        IncubatorManager.getInstance(CloudDeskListActivityBusiness.class).updateSelectDeskDetail(delegate.selectedDesk, desk);

        return Observable.just(1);
    }
}
