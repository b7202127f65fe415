/*
 * Maps a requested class to the matching report module object by comparing its fully qualified
 * name against five known types, then fetches the instance from a ReportComponentFactory bound to
 * the desk controller. Lookups are synchronized, so concurrent callers resolve one at a time.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.deskreport.business.ReportHistoryActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class ReportInterfaceProvider implements InterfaceProvider {

    private ReportComponent reportComponent;

    public ReportInterfaceProvider(ReportDeskController controller) {
        reportComponent = new ReportComponentFactory(controller);
    }

    @Override
    synchronized public IBaseModule getInterface(Class target) {

        IBaseModule intance = null;

        String interfaceName = target.getName();

        // These are separate ifs rather than else-if, but the five names differ, so at most one
        // branch sets the result.
        if (interfaceName.equals(ReportHistoryActivityBusiness.class.getName())) {
            intance = reportComponent.getHistoryBusiness();
        }

        if (interfaceName.equals(ReportDeskController.class.getName())) {
            intance = reportComponent.getDeskController();
        }

        if (interfaceName.equals(ReportBusinessProvider.class.getName())) {
            intance = reportComponent.getBusinessProvider();
        }

        if (interfaceName.equals(ReportService.class.getName())) {
            intance = reportComponent.getReportService();
        }

        if (interfaceName.equals(ReportServiceProvider.class.getName())) {
            intance = reportComponent.getReportServiceProvider();
        }

        // An unmatched class, or a factory that yields nothing, returns null after an info log
        // instead of throwing.
        if (intance == null) {
            LogFacade.info("intance is null!");
        }

        return intance;
    }
}
