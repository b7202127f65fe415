/*
 * Returns the fingerprint module object for a requested class, matching by class name.
 */
package com.privevik.itrdc.mf.finger;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class FingerInterfaceProvider implements InterfaceProvider {

    private FingerComponent fingerComponent;

    public FingerInterfaceProvider(FingerController fingerController) {
        this.fingerComponent = new FingerModuleFactory(fingerController);
    }

    @Override
    public synchronized IBaseModule getInterface(Class clss) {
        FingerBusinessProvider provider = null;
        // Requests for FingerController and for FingerBusinessProvider both go to the factory; any
        // other class logs a line and returns null.
        if (clss.getName().equals(FingerController.class.getName())) {
            provider = fingerComponent.getFingerController();
        }
        if (clss.getName().equals(FingerBusinessProvider.class.getName())) {
            provider = fingerComponent.getBusinessProvider();
        }

        if(provider == null){
            LogFacade.info("intance is null!");
        }

        return provider;
    }


}
