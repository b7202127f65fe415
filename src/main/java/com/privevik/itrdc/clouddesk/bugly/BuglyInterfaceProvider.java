/*
 * Resolves injection requests for the crash-reporting module: a request for BuglyWrapper is
 * answered by a BuglyWrapperFactory built around the wrapper passed to the constructor, and any
 * other type gets null after an info log.
 */
package com.privevik.itrdc.clouddesk.bugly;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class BuglyInterfaceProvider implements InterfaceProvider {

    private BuglyWrapperProvider factory;

    public BuglyInterfaceProvider(BuglyWrapper buglyWrapper) {
        factory = new BuglyWrapperFactory(buglyWrapper);
    }

    @Override
    public synchronized IBaseModule getInterface(Class injectInterface) {
        IBaseModule intance = null;

		if(injectInterface.getName().equals(BuglyWrapper.class.getName())){
			intance = factory.getBuglyWrapper();
		}

        if (intance == null) {
            LogFacade.info("intance is null!");
        }
        return intance;
    }
}
