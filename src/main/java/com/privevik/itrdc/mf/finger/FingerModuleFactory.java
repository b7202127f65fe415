/*
 * Produces module instances through ModuleBaseFactory's getInstanceIfHasConfig, with the
 * FingerController passed in as its configs object.
 */
package com.privevik.itrdc.mf.finger;

import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class FingerModuleFactory extends ModuleBaseFactory implements FingerComponent {


    FingerModuleFactory(Object configs) {
        super(configs);
    }


    @Override
    public FingerController getFingerController() {
        return getInstanceIfHasConfig(FingerController.class);
    }

    @Override
    public FingerBusinessProvider getBusinessProvider() {
        return getInstanceIfHasConfig(FingerBusinessProvider.class);
    }
}
