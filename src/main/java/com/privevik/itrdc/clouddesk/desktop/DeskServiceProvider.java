/*
 * Declares the desk operations DeskService implements, plus the operationType codes sent to the
 * operate endpoint. Callers select a desk with setSelectDeskId; powerDown, restartDesk and
 * recoverySystem then use it when passed an empty id.
 */
package com.privevik.itrdc.clouddesk.desktop;

import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskVisitorData;
import com.privevik.itrdc.clouddesk.desktop.data.VersionListData;
import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;
import com.privevik.itrdc.mf.network.http.BaseResponse;

import java.util.HashMap;
import rx.Observable;

public interface DeskServiceProvider extends IBaseBusinessProvider {

    /**
     * Sent as the operationType form field together with desktopId.
     */
    String DESK_POWER_UP = "1";
    String DESK_POWER_DOWN = "2";
    String DESK_RESTART = "3";
    String DESK_RECOVERY = "6";

    /**
     * In DeskService this retries while the server returns code 52100, for up to two minutes.
     */
    Observable<DeskDetailData> getDesk(HashMap<String, String> params);

    /**
     * Raw Observable; in DeskService timeMap becomes the query and headers the request headers.
     */
    Observable getDeskList(HashMap<String, String> timeMap, HashMap<String, String> headers);

    void setSelectDeskId(String deskId);

    String getSelectDeskId();

    DeskDetailData getDeskDetailData();

    void setDeskDetailData(DeskDetailData deskDetailData);

    DeskTopData getSelectDeskTopData();

    void setSelectDeskTopData(DeskTopData deskTopData);

    Observable<DeskVisitorData> getVisitorDesk(HashMap<String, String> params);

    /**
     * id 为空时使用当前选中的桌面
     */
    Observable<Boolean> powerDown(String id);
    /**
     * Also falls back on the selected desk id in DeskService; recoverySystem emits the whole
     * BaseResponse.
     */
    Observable<Boolean> restartDesk(String id);
    Observable<BaseResponse> recoverySystem(String id);

    Observable<DeskVisitorData> getRetryVisitorDesk(HashMap<String, String> params);

    Observable<VersionListData> getVersionByPage(final int currentPage, final int pageSize);
}
