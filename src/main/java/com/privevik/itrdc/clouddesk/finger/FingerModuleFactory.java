/*
 * Each accessor delegates to getInstanceIfHasConfig on ModuleBaseFactory with the requested type.
 * The constructor hands the module object to that base class.
 */
package com.privevik.itrdc.clouddesk.finger;

import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class FingerModuleFactory extends ModuleBaseFactory implements  FingerInstanceProvider {


    FingerModuleFactory(Object module) {
        super(module);
    }

    @Override
    public FingerAuthActivityBusiness getFingerAuthBusiness() {
        return getInstanceIfHasConfig(FingerAuthActivityBusiness.class);
    }

    @Override
    public FingerWrapper getFingerWrapper() {
        return getInstanceIfHasConfig(FingerWrapper.class);
    }

}
