/*
 * Performs the report module's network calls: two uploads that post JSON to the report endpoint
 * and a paged history query against the work-sheet endpoint. Each request reads the client, base
 * URL and headers from the environment registered on the ReportBusinessProvider, runs on the
 * ThreadUtils executor and delivers results on the Android main thread. Upload outcomes go to
 * subscribers that touch the local report log: a failed single upload writes the model there, and
 * a successful sheet upload clears it.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.deskreport.bean.AppInfo;
import com.privevik.itrdc.deskreport.bean.ReportHistoryListData;
import com.privevik.itrdc.deskreport.bean.ReportHistoryRequestData;
import com.privevik.itrdc.deskreport.bean.ReportHistoryWorkSheetRequestData;
import com.privevik.itrdc.deskreport.bean.ReportModel;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.JsonParser;
import com.privevik.itrdc.mf.network.http.ResponseConverter;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportService implements ReportServiceProvider {

    @Override
    public void uploadReport(ReportModel reportModel) {
        // The endpoint is sent a JSON array, so the single model is wrapped in a one-element list
        // before serializing.
        List<ReportModel> list = new ArrayList<>();
        list.add(reportModel);
        String obj2str = JsonParser.getInstance().toJson(list);
        // An environment must already be set on the ReportBusinessProvider instance, because its
        // getters are called directly on the result of getEnvironment.
        IncubatorManager.getInstance(ReportBusinessProvider.class)
                .getEnvironment().getHttpClient().postBody(
                IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment().getBaseUrl() + "/api/cdserv/client/report",
                RequestBody.create(DeviceUtils.getJsonMediaType(), obj2str),IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment()
                        .getHeaders(false))
                .flatMap(new ResponseConverter(new ReportPostTypeToken(this)))
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportSubmitSubscriber(this,reportModel));
    }

    @Override
    public void uploadReportSheet(String s) {
        // Unlike uploadReport, the body string is posted exactly as given, with no wrapping or
        // serialization, and a success response clears the local report log.
        IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment().getHttpClient().postBody(
                IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment().getBaseUrl() + "/api/cdserv/client/report",
                RequestBody.create(DeviceUtils.getJsonMediaType(), s),IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment()
                        .getHeaders(false))
                .flatMap(new ResponseConverter(new ReportSheetPostTypeToken(this)))
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportSuccessSubscriber(this));
    }

    @Override
    public Observable<ReportHistoryListData> queryHistory(int pageIndex, int pageSize, String type) {
        ReportHistoryRequestData requestData = new ReportHistoryRequestData();
        requestData.setAppInfo(AppInfo.createAppInfo());

        // Paging values are sent as strings: queryHistory(2, 20, "x") sets pageNum "2", pageSize
        // "20" and wsheetCode "x", along with the environment's user account.
        ReportHistoryWorkSheetRequestData reportHistoryWorkSheetRequestData = new ReportHistoryWorkSheetRequestData();
        reportHistoryWorkSheetRequestData.setPageSize(String.valueOf(pageSize));
        reportHistoryWorkSheetRequestData.setPageNum(String.valueOf(pageIndex));
        reportHistoryWorkSheetRequestData.setUserAcount(IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment().getUserAccount());
        reportHistoryWorkSheetRequestData.setWsheetCode(type);

        requestData.setWorkSheetReqVO(reportHistoryWorkSheetRequestData);
        // This request passes an empty header map instead of getHeaders(false), and nothing
        // subscribes here; the caller, such as ReportHistoryActivityDelegate, subscribes to the
        // returned chain.
        return IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment().getHttpClient().postBody(
                IncubatorManager.getInstance(ReportBusinessProvider.class).getEnvironment().getBaseUrl() + "/api/wsheet/client/qryWorkSheet",
                RequestBody.create(DeviceUtils.getJsonMediaType(), JsonParser.getInstance().toJson(requestData)),new HashMap<>())
                .flatMap(new ResponseConverter(new ReportHistoryTypeToken(this)))
                .flatMap(new ReportDataExtractor(this))
                .subscribeOn(Schedulers.from(ThreadUtils.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());

    }
}
