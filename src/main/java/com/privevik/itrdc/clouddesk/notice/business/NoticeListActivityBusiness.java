/*
 * Contract for loading one page of the notice list, given a page number and a page size, with the
 * result sent to a Subscriber.
 */
package com.privevik.itrdc.clouddesk.notice.business;

import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.framework.modle.IBaseInjectInterface;
import rx.Subscriber;

public interface NoticeListActivityBusiness extends IBaseInjectInterface{

    void loadNoticeList(int currentPage,int pageSize, Subscriber<NoticeListData> callback);
}
