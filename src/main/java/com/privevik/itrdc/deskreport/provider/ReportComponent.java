/*
 * Lists the module objects that the report factory can produce, one getter for each type
 * ReportInterfaceProvider resolves.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.deskreport.business.ReportHistoryActivityBusiness;

interface ReportComponent {
    ReportService getReportService();
    ReportDeskController getDeskController();
    ReportHistoryActivityBusiness getHistoryBusiness();
    ReportServiceProvider getReportServiceProvider();
    ReportBusinessProvider getBusinessProvider();
}
