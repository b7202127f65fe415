/*
 * Module entry object that stores the host's ReportEnvironment and, in initIncubator, installs a
 * ReportInterfaceProvider that resolves this module's types.
 */
package com.privevik.itrdc.deskreport.provider;

import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.modle.AbsIncubator;

@Incubator
public class ReportDeskController extends AbsIncubator implements ReportBusinessProvider {

    /**
     * Null until setEnvironment is called, so getEnvironment returns null before then.
     */
    private ReportEnvironment environment;

    @Override
    public void setEnvironment(ReportEnvironment environ) {
        environment = environ;
    }

    @Override
    public void initIncubator() {
        interfaceProvider = new ReportInterfaceProvider(this);

    }

    @Override
    public ReportEnvironment getEnvironment() {
        return environment;
    }
}
