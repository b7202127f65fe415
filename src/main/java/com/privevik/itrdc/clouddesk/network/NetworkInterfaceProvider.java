/*
 * Serves this module's interfaces to the framework: getInterface matches the requested class by
 * name against YimuHttpGetter and NetworkWrapper and fetches the match through a
 * NetworkAccessorFactory built around the given NetworkWrapper.
 */
package com.privevik.itrdc.clouddesk.network;

import com.privevik.itrdc.mf.framework.dagger.InterfaceProvider;
import com.privevik.itrdc.mf.framework.modle.IBaseModule;
import com.privevik.itrdc.mf.logger.LogFacade;

public class NetworkInterfaceProvider implements InterfaceProvider {

    private NetworkAccessor accessor;

    public NetworkInterfaceProvider(NetworkWrapper instance) {
        accessor = new NetworkAccessorFactory(instance);
    }

    @Override
    public synchronized IBaseModule getInterface(Class interfaceClass) {
        IBaseModule intance = null;
        if (interfaceClass.getName().equals(YimuHttpGetter.class.getName())) {
            intance = accessor.getHttpGetter();
        }
        if (interfaceClass.getName().equals(NetworkWrapper.class.getName())) {
            intance = accessor.getNetworkWrapper();
        }
        // Reached both for a class that matches neither name and for a matching one the accessor
        // could not supply; either way the caller receives null.
        if (intance == null)
            LogFacade.info("intance is null!");
        return intance;
    }
}
