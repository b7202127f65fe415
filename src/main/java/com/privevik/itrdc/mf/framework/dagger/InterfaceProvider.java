/*
 * Maps a requested IBaseModule subtype to an instance. IncubatorManager.InterfaceLookup calls it
 * after loading the owning incubator.
 */
package com.privevik.itrdc.mf.framework.dagger;

import com.privevik.itrdc.mf.framework.modle.IBaseModule;

/**
 * <p>负责提供接口实例，由ModuleIncubator的实现类使用</p>
 */
public interface InterfaceProvider{
    IBaseModule getInterface(Class<? extends IBaseModule> targetInterfaceCls);
}
