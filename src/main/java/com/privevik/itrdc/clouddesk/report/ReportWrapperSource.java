/*
 * The one lookup that ReportInterfaceProvider uses to get its ReportWrapper.
 */
package com.privevik.itrdc.clouddesk.report;

interface ReportWrapperSource {

  ReportWrapper getReportWrapper();

}
