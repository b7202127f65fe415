/*
 * Answers class lookups for the notice module by mapping a requested class to an instance from a
 * NoticeComponentFactory, which it builds once from the controller. getInterface compares the
 * requested class's name against six known classes and returns the matching getter's result. Any
 * other class, or a getter that returns null, gives null after an info log entry. The method is
 * synchronized, so concurrent lookups on one provider run one at a time.
 */
package com.privevik.itrdc.clouddesk.notice;

import com.privevik.itrdc.clouddesk.notice.business.NoticeDetailActivityBusiness;
import com.privevik.itrdc.clouddesk.notice.business.NoticeListActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class NoticeInterfaceProvider implements InterfaceProvider {
    private NoticeComponent component;

    public NoticeInterfaceProvider(NoticeController controller) {
        component = new NoticeComponentFactory(controller);
    }

    @Override
    public synchronized IBaseModule getInterface(Class iClass) {
        IBaseModule intance = null;
        // Fully qualified names are compared rather than Class objects. The checks are separate
        // ifs, but since the six names differ, at most one of them matches.
        if (iClass.getName().equals(NoticeController.class.getName())) {
            intance = component.getNoticeController();
        }
        if (iClass.getName().equals(NoticeService.class.getName())) {
            intance = component.getNoticeService();
        }

        if (iClass.getName().equals(NoticeListActivityBusiness.class.getName())) {
            intance = component.getNoticeListBusiness();
        }
        if (iClass.getName().equals(NoticeDetailActivityBusiness.class.getName())) {
            intance = component.getNoticeDetailBusiness();
        }
        if (iClass.getName().equals(NoticeBusinessProvider.class.getName())) {
            intance = component.getNoticeBusinessProvider();
        }
        if (iClass.getName().equals(NoticeServiceProvider.class.getName())) {
            intance = component.getNoticeServiceProvider();
        }

        // Null reaches this point both for an unknown class and when the factory returned nothing,
        // and the caller gets null in either case.
        if (null == intance) {
            LogFacade.info("intance is null!");
        }

        return intance;
    }

}
