/*
 * Holds the ReportWrapper given to it and hands it back through getReportWrapper, using
 * ModuleBaseFactory's config-based lookup.
 */
package com.privevik.itrdc.clouddesk.report;

import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class ReportWrapperFactory
  extends ModuleBaseFactory implements ReportWrapperSource {

  ReportWrapperFactory(Object config) {
    // The wrapper given here becomes the ModuleBaseFactory config that getInstanceIfHasConfig
    // reads.
    super(config);
  }

  @Override
  public ReportWrapper getReportWrapper() {
    return this.getInstanceIfHasConfig(ReportWrapper.class);
  }
}
