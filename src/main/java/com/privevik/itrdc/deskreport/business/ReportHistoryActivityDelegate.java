/*
 * Loads one page of report history by asking the registered ReportServiceProvider for the query
 * observable and subscribing the caller's subscriber to it, so both results and errors go straight
 * to that subscriber.
 */
package com.privevik.itrdc.deskreport.business;

import com.privevik.itrdc.deskreport.bean.ReportHistoryListData;
import com.privevik.itrdc.deskreport.provider.ReportServiceProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import rx.Observable;
import rx.Subscriber;

public class ReportHistoryActivityDelegate implements ReportHistoryActivityBusiness {


    @Override
    public void loadHistory(int pageIndex, int pageSize, String type, Subscriber<ReportHistoryListData> subscriber) {
        Observable<ReportHistoryListData> reportHistoryObservable = IncubatorManager.getInstance(ReportServiceProvider.class).queryHistory(pageIndex,pageSize,type);
        reportHistoryObservable.subscribe(subscriber);
    }

}
