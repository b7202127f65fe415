/*
 * Contract for the desktop list screen's business calls. Each fetch delivers its result to the
 * supplied Rx Subscriber, getSelectDeskParams builds the parameters for a desk request, and
 * updateSelectDeskDetail applies details that have been fetched.
 */
package com.privevik.itrdc.clouddesk.desktop.business;

import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskListData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskTopData;
import com.privevik.itrdc.clouddesk.desktop.data.DeskVisitorData;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;

import java.util.HashMap;
import rx.Subscriber;

public interface CloudDeskListActivityBusiness extends IBaseInjectInterface {

    void getDeskList(Subscriber<DeskListData> s);

    void selectDesk( DeskTopData selectDeskTopData, Subscriber<DeskDetailData> s);

    HashMap<String, String> getSelectDeskParams( DeskTopData selectDeskTopData);

    void selectRetryVisitorDesk( String retryDeskId, Subscriber<DeskVisitorData> s);

    void selectVisitorDesk( String tryoutType, Subscriber<DeskVisitorData> s);

    /**
     * Takes a desktop together with its fetched details; no result is returned to the caller.
     */
    void updateSelectDeskDetail(final DeskTopData deskTopData,final DeskDetailData data);
}
