/*
 * IncubatorProvider calls initIncubator while getInterfaceProvider is still null, and lookups then
 * use that provider.
 */
package com.privevik.itrdc.mf.framework.dagger;

import com.privevik.itrdc.mf.framework.modle.IBaseModule;

public interface ModuleIncubator extends IBaseModule {

    void initIncubator();
    InterfaceProvider getInterfaceProvider();
}
