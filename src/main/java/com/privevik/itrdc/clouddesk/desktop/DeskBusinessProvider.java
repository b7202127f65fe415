/*
 * Contract for desk actions: reading the selected desk and its details, opening the about and
 * account screens, powering down or restarting a desk, and system recovery, whose Observable goes
 * back to the caller.
 */
package com.privevik.itrdc.clouddesk.desktop;

import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import rx.Observable;

public interface DeskBusinessProvider extends IBaseInjectInterface {
    DeskDetailData getDeskDetailData();

    String getSelectDeskId();

    DeskTopData getSelectDeskTopData();

    void openAbout();

    void openMyAccount();

    void powerDown();

    Observable<BaseResponse> recoverySystem();

    void restartDesk();

    void setSelectDeskId(String str);
}
