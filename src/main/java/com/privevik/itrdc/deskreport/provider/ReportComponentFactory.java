/*
 * Builds each report module object on request by passing its class to the inherited
 * getInstanceIfHasConfig, with the desk controller given as the target at construction.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.deskreport.business.ReportHistoryActivityBusiness;
import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class ReportComponentFactory extends ModuleBaseFactory implements ReportComponent {


    /**
     * ReportInterfaceProvider passes the ReportDeskController here, so the base factory is bound
     * to that controller.
     */
    ReportComponentFactory(Object target) {
        super(target);
    }


    @Override
    public ReportService getReportService() {
        return getInstanceIfHasConfig(ReportService.class);
    }

    @Override
    public ReportDeskController getDeskController() {
        return getInstanceIfHasConfig(ReportDeskController.class);
    }

    @Override
    public ReportHistoryActivityBusiness getHistoryBusiness() {
        return getInstanceIfHasConfig(ReportHistoryActivityBusiness.class);
    }

    @Override
    public ReportServiceProvider getReportServiceProvider() {
        return getInstanceIfHasConfig(ReportServiceProvider.class);
    }

    @Override
    public ReportBusinessProvider getBusinessProvider() {
        return getInstanceIfHasConfig(ReportBusinessProvider.class);
    }

}
