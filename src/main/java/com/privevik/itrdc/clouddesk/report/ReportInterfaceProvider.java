/*
 * Exposes the report wrapper to the module framework by name. getInterface compares the requested
 * class's name with ReportWrapper's and, on a match, asks a ReportWrapperFactory built around the
 * wrapper given at construction; any other name yields null and an info log.
 */
package com.privevik.itrdc.clouddesk.report;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class ReportInterfaceProvider implements InterfaceProvider {

  /**
   * Built once in the constructor and read only by getInterface.
   */
  private ReportWrapperSource factory;

  public ReportInterfaceProvider(ReportWrapper reportImple) {
    factory = new ReportWrapperFactory(reportImple);
  }

  @Override
  public synchronized IBaseModule getInterface(Class interfaceName) {
    IBaseModule intance = null;

    if (interfaceName.getName().equals(ReportWrapper.class.getName())) {
      intance = factory.getReportWrapper();
    }

    if (intance == null) {
      LogFacade.info("intance is null!");
    }

    return intance;
  }
}
