/*
 * Defines the report module's network operations: two uploads that return nothing and a history
 * query that returns an observable for the caller to subscribe to.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.deskreport.bean.ReportHistoryListData;
import com.privevik.itrdc.deskreport.bean.ReportModel;
import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

import rx.Observable;

public interface ReportServiceProvider extends IBaseBusinessProvider {

    void uploadReport(ReportModel reportModel);

    void uploadReportSheet(String s);

    Observable<ReportHistoryListData> queryHistory(int pageIndex, int pageSize, String type);
}
