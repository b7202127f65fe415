/*
 * Calls the notice endpoints on the server that ServerConfig names. getNoticeList posts a form
 * with the selected desktop, paging values and device type, then passes the reply through
 * ResponseConverter with NoticeListTypeToken and through NoticeListResponseMapper to produce
 * NoticeListData. getNoticeDetail does the same for one message id, using NoticeTypeToken and
 * NoticeResponseMapper. hasUnreadNotice wraps NoticeListOnSubscribe, so its request starts only
 * when something subscribes. Both requests use RequestHeaders.buildHeaders(false) and look up the
 * HTTP client through IncubatorManager on every call.
 */
package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.desktop.DeskBusinessProvider;
import com.privevik.itrdc.clouddesk.network.NetworkWrapper;
import com.privevik.itrdc.clouddesk.network.RequestHeaders;
import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.ResponseConverter;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

import java.util.HashMap;
import rx.Observable;

public class NoticeService implements NoticeServiceProvider {
    @Override
    public Observable<NoticeListData> getNoticeList(int page, int pageSize) {
        // The desktop id is read when this method runs and copied into params, so a desk switch
        // after the Observable is built does not change that request.
        String deskId = IncubatorManager.getInstance(DeskBusinessProvider.class)
                .getSelectDeskId();
        HashMap<String, String> params = new HashMap<>();
        params.put("desktopId", deskId);
        // Paging values are sent as decimal strings; for example, the call from
        // NoticeListOnSubscribe with page 1 and pageSize 1 sends "1" and "1".
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("deviceType", DeviceUtils.getDeviceType());
        params.put("validTimeBegin", "0");
        return IncubatorManager.getInstance(NetworkWrapper.class)
                .getHttpClient()
                .postFormWithHeaders(ServerConfig.getServerUrl() + "/api/cdserv/client/notice/page",
                        params, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter(new NoticeListTypeToken(this)))
                .flatMap(new NoticeListResponseMapper(this));
    }

    @Override
    public Observable<Boolean> hasUnreadNotice() {
        return Observable.create(new NoticeListOnSubscribe(this));
    }

    @Override
    public Observable<NoticeData> getNoticeDetail(long msgId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("msgId", String.valueOf(msgId));
        return IncubatorManager.getInstance(NetworkWrapper.class).getHttpClient()
                .postFormWithHeaders(ServerConfig.getServerUrl() + "/api/cdserv/client/notice/get",
                        params, RequestHeaders.buildHeaders(false))
                .flatMap(new ResponseConverter(new NoticeTypeToken(this)))
                .flatMap(new NoticeResponseMapper(this));
    }
}
