/*
 * Resolves finger-module interfaces by class, delegating to a FingerModuleFactory built around the
 * wrapper passed in. The requested class is matched by name against the two supported types, and
 * any other class returns null after a log line.
 */
package com.privevik.itrdc.clouddesk.finger;

import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class FingerInterfaceProvider implements InterfaceProvider {

    private FingerInstanceProvider factory;

    public FingerInterfaceProvider(FingerWrapper runtime) {
        this.factory = new FingerModuleFactory(runtime);
    }

    @Override
    public synchronized IBaseModule getInterface(Class clazz) {

        IBaseModule instance = null;

        // Comparing names instead of Class objects also matches a same-named class loaded by
        // another loader.
        if (clazz.getName().equals(FingerWrapper.class.getName())) {
            instance = factory.getFingerWrapper();
        }

        if (clazz.getName().equals(FingerAuthActivityBusiness.class.getName())) {
            instance = factory.getFingerAuthBusiness();
        }



        // A null result is only logged and is still returned to the caller.
        if (instance == null) {
            LogFacade.info("intance is null!");
        }

        return instance;
    }

}
