/*
 * Lists the objects the notice module can hand out; NoticeComponentFactory implements it, and
 * NoticeInterfaceProvider calls these getters to answer lookups by class.
 */
package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.business.NoticeDetailActivityBusiness;
import com.privevik.itrdc.clouddesk.notice.business.NoticeListActivityBusiness;

interface NoticeComponent {

    NoticeService getNoticeService();

    NoticeServiceProvider getNoticeServiceProvider();

    NoticeListActivityBusiness getNoticeListBusiness();

    NoticeDetailActivityBusiness getNoticeDetailBusiness();

    NoticeController getNoticeController();

    NoticeBusinessProvider getNoticeBusinessProvider();
}
