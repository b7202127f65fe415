package com.privevik.itrdc.mf.framework.device;

import com.privevik.itrdc.mf.framework.modle.IBaseModule;

/**
 * Module name under which DeviceMonitor is registered for network events.
 */
public interface NetworkLinsener extends IBaseModule {
}
