/*
 * Answers NetworkAccessor's two lookups through the inherited getInstanceIfHasConfig, each passing
 * the class it wants; NetworkInterfaceProvider builds it with the NetworkWrapper as its instance.
 */
package com.privevik.itrdc.clouddesk.network;

import com.privevik.itrdc.mf.framework.modle.ModuleBaseFactory;

class NetworkAccessorFactory extends ModuleBaseFactory implements NetworkAccessor {

    NetworkAccessorFactory(Object instance) {
        super(instance);
    }

    @Override
    public NetworkWrapper getNetworkWrapper() {
        return getInstanceIfHasConfig(NetworkWrapper.class);
    }

    @Override
    public YimuHttpGetter getHttpGetter() {
        return getInstanceIfHasConfig(YimuHttpGetter.class);
    }
}
