package com.privevik.itrdc.mf.framework.device;

import com.privevik.itrdc.mf.framework.modle.IBaseBusinessProvider;

/**
 * Device facts and app-wide exits, served by DeviceMonitor.
 */
public interface DeviceBusinessProvider extends IBaseBusinessProvider {
    DeviceInfo getDeviceInfo();

    /**
     * The user refused the permissions the app needs: the app's screens close.
     */
    void handlePermissionDenied();

    /**
     * Called just before the process exits: the app's screens close.
     */
    void onAppExit();
}
