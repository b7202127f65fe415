/*
 * Builds the notice module's objects for NoticeInterfaceProvider. Each getter asks the inherited
 * getInstanceIfHasConfig for an instance of one class and returns whatever it gives. What comes
 * back, including null, is therefore decided by ModuleBaseFactory and its configuration for the
 * controller passed in. The factory keeps no caching or state of its own beyond what the base
 * class holds.
 */
package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.business.NoticeDetailActivityBusiness;
import com.privevik.itrdc.clouddesk.notice.business.NoticeListActivityBusiness;
import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class NoticeComponentFactory extends ModuleBaseFactory implements NoticeComponent {
    /**
     * The controller goes straight to the base class; NoticeInterfaceProvider passes in the
     * NoticeController that created it.
     */
    NoticeComponentFactory(Object controller) {
        super(controller);
    }

    @Override
    public NoticeService getNoticeService() {
        return getInstanceIfHasConfig(NoticeService.class);
    }

    @Override
    public NoticeServiceProvider getNoticeServiceProvider() {
        return getInstanceIfHasConfig(NoticeServiceProvider.class);
    }

    @Override
    public NoticeListActivityBusiness getNoticeListBusiness() {
        return getInstanceIfHasConfig(NoticeListActivityBusiness.class);
    }

    @Override
    public NoticeDetailActivityBusiness getNoticeDetailBusiness() {
        return getInstanceIfHasConfig(NoticeDetailActivityBusiness.class);
    }

    @Override
    public NoticeController getNoticeController() {
        return getInstanceIfHasConfig(NoticeController.class);
    }

    @Override
    public NoticeBusinessProvider getNoticeBusinessProvider() {
        return getInstanceIfHasConfig(NoticeBusinessProvider.class);
    }
}
