/*
 * Contract for fetching one page of version history, delivered to the given Rx Subscriber.
 */
package com.privevik.itrdc.clouddesk.desktop.business;

import com.privevik.itrdc.clouddesk.desktop.data.VersionListData;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import rx.Subscriber;

public interface VersionListActivityBusiness extends IBaseInjectInterface {

    void getVersionByPage(int currentPage, int pageSize,  Subscriber<VersionListData> s);

}
