package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.clouddesk.notice.data.NoticeListData;
import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

import h.h_2;

/**
 * Notice data access: the list is fetched by page, a single notice by id.
 */
public interface NoticeServiceProvider extends IBaseBusinessProvider {
    public h_2<NoticeListData> getNoticeList(int page, int pagesize);

    public h_2<NoticeData> getNoticeDetail(long id);

    h_2<Boolean> hasUnreadNotice();
}
