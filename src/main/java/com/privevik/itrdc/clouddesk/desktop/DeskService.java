/*
 * Wraps the cloud desktop HTTP endpoints as RxJava Observables and keeps the selected desk's id,
 * detail and top data for other screens, persisting only the id. Most calls post a form to
 * ServerConfig's server URL with RequestHeaders, convert the body into a BaseResponse through
 * ResponseConverter, then emit just its data payload. getDesk is the exception: it reissues the
 * select request while the server answers with code 52100, within two minutes of subscription and
 * at least three seconds apart. Power-down, restart and recovery share the operate endpoint,
 * differ only by operationType, and fall back on the selected desk id when given an empty one.
 */
package com.privevik.itrdc.clouddesk.desktop;

import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskListData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskVisitorData;
import com.privevik.itrdc.clouddesk.desktop.data.VersionListData;
import com.privevik.itrdc.clouddesk.network.YimuHttpGetter;
import com.privevik.itrdc.clouddesk.network.RequestHeaders;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.network.http.ResponseConverter;
import com.privevik.itrdc.mf.utils.PreferenceHelper;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.google.gson.reflect.TypeToken;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class DeskService implements DeskServiceProvider {

    /**
     * Preference key under which setSelectDeskId stores the id in the "DESK_SERVICE" preference
     * file.
     */
    private String DATA_DESK_ID = "DATA_DESK_ID";
    private PreferenceHelper mSP;
    /**
     * In-memory copy of the selection; getSelectDeskId reads preferences only while this is empty,
     * so a new instance still returns the last stored id.
     */
    private String deskId;
    /**
     * Filled only through setDeskDetailData; getDesk emits its result without storing it here.
     */
    private DeskDetailData deskDetailData;
    private DeskTopData deskTopData;
    /**
     * Shared by every getDesk subscription. It is set true on subscribe and cleared by a success
     * or final error; no loop reads it, as each loop in repeatGetDeskDetail ends once its own
     * subscriber is unsubscribed. A second subscription resets currentTime for all pending retries.
     */
    private boolean result;

    /**
     * Compared to the ApiException code as the string "52100", ignoring case.
     */
    private final int CODE_RETRY = 52100;
    /**
     * Start of the current two-minute retry window, read by every pending pass in
     * repeatGetDeskDetail.
     */
    private long currentTime;

    public DeskService() {
        // The preference file is opened once per instance, using the application from
        // IncubatorManager.
        mSP = new PreferenceHelper(IncubatorManager.getApplication(), "DESK_SERVICE");
    }

    @Override
    public Observable<DeskDetailData> getDesk(final HashMap<String, String> params) {
        // Nothing is sent until subscription; each subscriber gets its own chain of passes.
        return Observable.create(new Observable.OnSubscribe<DeskDetailData>() {
            @Override
            public void call(Subscriber<? super DeskDetailData> subscriber) {
                // Starting the window here, not when getDesk is called, means a subscriber that
                // subscribes late still gets the full two minutes.
                currentTime = System.currentTimeMillis();
                result = true;
                repeatGetDeskDetail(params, subscriber);
            }
        });

    }

    // Requests the desk again while the server answers with the retry code, for up to two minutes.
    private void repeatGetDeskDetail(final HashMap<String, String> params, final Subscriber<? super DeskDetailData> subscriber) {

        // Each pass subscribes one request. A retry-code error starts the next pass, at once or after
        // the timer; any other outcome ends the subscriber.
        if (!subscriber.isUnsubscribed()) {
            // Send time of this pass, used below to decide whether the next pass must wait.
            final long requestTime = System.currentTimeMillis();
            getDeskDetail(params)
                    .flatMap(new Func1<BaseResponse<DeskDetailData>, Observable<DeskDetailData>>() {
                        @Override
                        public Observable<DeskDetailData> call(BaseResponse<DeskDetailData> ret) {
                            // Drops the response code and message; only the payload reaches
                            // onNext.
                            return Observable.just(ret.getData());
                        }
                    })
                    .subscribe(new BaseSubscriber<DeskDetailData>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only an ApiException with code 52100 leads to another pass; any
                            // other failure, including a plain network error, goes straight to the
                            // caller.
                            if (e instanceof HttpErrors.ApiException &&
                                    ((HttpErrors.ApiException) e).getCode().equalsIgnoreCase(String.valueOf(CODE_RETRY))) {

                                // Example: subscribed at t=0, a retry-code error at t=119 s starts
                                // another pass, one at t=121 s is passed on. Math.abs turns a
                                // backwards clock step into elapsed time rather than a negative
                                // value.
                                if (Math.abs(System.currentTimeMillis() - currentTime) < 2 * 60 * 1000) {
                                    // Keeps passes at least three seconds apart: a request that
                                    // took 5 s is followed at once, one that took 1 s waits 3 s
                                    // more, so the next starts 4 s after the last.
                                    if (Math.abs(System.currentTimeMillis() - requestTime) > 3000) {
                                        repeatGetDeskDetail(params, subscriber);
                                    } else {

                                        // A timer error also starts the next pass, so the loop
                                        // goes on whichever way the timer ends.
                                        Observable.timer(3L, TimeUnit.SECONDS).subscribe(new BaseSubscriber<Long>() {
                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        repeatGetDeskDetail(params, subscriber);
                                                    }

                                                    @Override
                                                    public void onNext(Long aLong) {
                                                        repeatGetDeskDetail(params, subscriber);
                                                    }
                                                });
                                    }
                                } else {
                                    // Window spent: the last retry-code error is what the caller
                                    // receives.
                                    result = false;
                                    subscriber.onError(e);
                                }
                            } else {
                                result = false;
                                subscriber.onError(e);
                            }
                        }

                        @Override
                        public void onNext(DeskDetailData deskDetailData) {
                            // Success emits exactly one value and completes the caller's
                            // subscriber.
                            result = false;
                            subscriber.onNext(deskDetailData);
                            subscriber.onCompleted();
                        }
                    });
        }
    }

    /**
     * Raw Observable, so callers see the converted BaseResponse without a checked type.
     */
    private Observable getDeskDetail(HashMap<String, String> params) {
        Observable observable = IncubatorManager.getInstance(YimuHttpGetter.class)
                .getHttpClient()
                .postFormWithHeaders(ServerConfig.getServerUrl() + "/api/desktop/client/select", params, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter(new TypeToken<BaseResponse<DeskDetailData>>() {
                }));
        return observable;
    }

    /**
     * Unlike the other calls, this is a GET with timeMap as the query and params as the headers; it
     * builds no RequestHeaders itself.
     */
    @Override
    public Observable getDeskList(HashMap<String, String> timeMap, HashMap<String, String> params) {
        return IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient()
                .get(ServerConfig.getServerUrl() + "/api/desktop/client/list", timeMap, params)
                .flatMap(new ResponseConverter(new TypeToken<BaseResponse<DeskListData>>() {
                }))
                .flatMap(new Func1<BaseResponse<DeskListData>, Observable<DeskListData>>() {
                    @Override
                    public Observable<DeskListData> call(BaseResponse<DeskListData> ret) {
                        return Observable.just(ret.getData());
                    }
                });
    }

    @Override
    public String getSelectDeskId() {
        // Falls back on the id persisted by setSelectDeskId; an id set in memory always wins over
        // the stored one.
        if (TextUtils.isEmpty(deskId)) {
            return mSP.getStringOrEmpty(DATA_DESK_ID);
        }
        return deskId;
    }

    @Override
    public DeskDetailData getDeskDetailData() {
        return deskDetailData;
    }

    @Override
    public void setDeskDetailData(DeskDetailData deskDetailData) {
        this.deskDetailData = deskDetailData;
    }

    @Override
    public void setSelectDeskId(String deskId) {
        this.deskId = deskId;
        // Memory and preferences are written together, so both sources give the same id
        // afterwards.
        mSP.putString(DATA_DESK_ID, deskId);
    }

    @Override
    public DeskTopData getSelectDeskTopData() {
        return deskTopData;
    }

    @Override
    public void setSelectDeskTopData(DeskTopData deskTopData) {
        this.deskTopData = deskTopData;
    }

    @Override
    public Observable<DeskVisitorData> getVisitorDesk(HashMap<String, String> params) {
        // Posts to the tryout endpoint and emits only the DeskVisitorData payload.
        return IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient()
                .postFormWithHeaders(ServerConfig.getServerUrl() + "/api/desktop/client/tryout", params, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter(new TypeToken<BaseResponse<DeskVisitorData>>() {
                }))
                .flatMap(new Func1<BaseResponse<DeskVisitorData>, Observable<DeskVisitorData>>() {
                    @Override
                    public Observable<DeskVisitorData> call(BaseResponse<DeskVisitorData> ret) {
                        return Observable.just(ret.getData());
                    }
                });
    }

    @Override
    public Observable<Boolean> powerDown(String id) {
        // The selected id may itself be empty, hence the second check below.
        if (TextUtils.isEmpty(id)) {
            id = getSelectDeskId();
        }
        if (TextUtils.isEmpty(id)) {
            // The error is emitted, not thrown, so it reaches the caller's onError and no request
            // is sent.
            return Observable.error(new Exception("deskid not null"));
        }

        // Body is desktopId plus the operationType code from DeskServiceProvider, here "2".
        HashMap map = new HashMap();
        map.put("desktopId", id);
        map.put("operationType", DESK_POWER_DOWN);
        return IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient()
                .postFormWithHeaders(ServerConfig.getServerUrl() + "/api/desktop/client/operate", map, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter(new TypeToken<BaseResponse<Boolean>>() {
                }))
                .flatMap(new Func1<BaseResponse<Boolean>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BaseResponse<Boolean> ret) {
                        return Observable.just(ret.getData());
                    }
                });
    }

    @Override
    public Observable<Boolean> restartDesk(String id) {
        // Same flow as powerDown, with operationType "3".
        if (TextUtils.isEmpty(id)) {
            id = getSelectDeskId();
        }
        if (TextUtils.isEmpty(id)) {
            return Observable.error(new Exception("deskid not null"));
        }

        HashMap map = new HashMap();
        map.put("desktopId", id);
        map.put("operationType", DESK_RESTART);
        return IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient()
                .postFormWithHeaders(ServerConfig.getServerUrl() + "/api/desktop/client/operate", map, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter(new TypeToken<BaseResponse<Boolean>>() {
                }))
                .flatMap(new Func1<BaseResponse<Boolean>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(BaseResponse<Boolean> ret) {
                        return Observable.just(ret.getData());
                    }
                });
    }

    @Override
    public Observable<DeskVisitorData> getRetryVisitorDesk(HashMap<String, String> params) {
        // Same request shape and payload type as getVisitorDesk, sent to the status endpoint
        // instead.
        return IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient()
                .postFormWithHeaders(ServerConfig.getServerUrl() + "/api/desktop/client/status", params, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter(new TypeToken<BaseResponse<DeskVisitorData>>() {
                }))
                .flatMap(new Func1<BaseResponse<DeskVisitorData>, Observable<DeskVisitorData>>() {
                    @Override
                    public Observable<DeskVisitorData> call(BaseResponse<DeskVisitorData> ret) {
                        return Observable.just(ret.getData());
                    }
                });
    }

    @Override
    public Observable<VersionListData> getVersionByPage(final int currentPage, final int pageSize) {
        // These values travel as form fields, not headers; headers come from RequestHeaders. Page
        // 2 of size 20 sends page="2" and pageSize="20", with osBit fixed at "64".
        HashMap headMap = new HashMap();
        headMap.put("page", String.valueOf(currentPage));
        headMap.put("pageSize", String.valueOf(pageSize));
        headMap.put("osBit", "64");
        headMap.put("osType", DeviceConstants.OS_TYPE_ANDROID);
        return IncubatorManager.getInstance(YimuHttpGetter.class)
                .getHttpClient()
                .postFormWithHeaders(ServerConfig.getServerUrl() + "/api/cdserv/client/software/pageVersion", headMap, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter(new TypeToken<BaseResponse<VersionListData>>() {
                }))
                .flatMap(new Func1<BaseResponse<VersionListData>, Observable<VersionListData>>() {
                    @Override
                    public Observable<VersionListData> call(BaseResponse<VersionListData> ret) {
                        return Observable.just(ret.getData());

                    }
                });
    }

    @Override
    public Observable<BaseResponse> recoverySystem(String id) {
        // Same id fallback and operate request as powerDown, with operationType "6".
        if (TextUtils.isEmpty(id)) {
            id = getSelectDeskId();
        }
        if (TextUtils.isEmpty(id)) {
            return Observable.error(new Exception("deskid not null"));
        }

        HashMap map = new HashMap();
        map.put("desktopId", id);
        map.put("operationType", DESK_RECOVERY);
        return IncubatorManager.getInstance(YimuHttpGetter.class).getHttpClient()
                .postFormWithHeaders(ServerConfig.getServerUrl() + "/api/desktop/client/operate", map, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter(new TypeToken<BaseResponse>() {
                }))
                .flatMap(new Func1<BaseResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(BaseResponse ret) {
                        return Observable.just(ret);
                    }
                });
    }


}
