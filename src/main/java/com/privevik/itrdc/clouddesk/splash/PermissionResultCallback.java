/*
 * Handles the user's answer to the permission request that the splash started. It logs the result
 * and clears the provider's permission-checked flag that was raised before the request. On refusal
 * it hands over to the device provider's denial handling.
 */
package com.privevik.itrdc.clouddesk.splash;

import com.privevik.itrdc.clouddesk.permission.PermissionBusinessProvider;
import com.privevik.itrdc.clouddesk.permission.PermissionCallback;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.logger.LogFacade;

class PermissionResultCallback implements PermissionCallback {
    final SplashActivity activity;
    final PermissionBusinessProvider provider;

    PermissionResultCallback(SplashActivity a, PermissionBusinessProvider p) {
        activity = a;
        provider = p;
    }

    @Override
    public void onResult(boolean result) {
        LogFacade.info("没有所有的必要权限，用户给的结果是：", result);
        // Cleared for both answers.
        provider.setPermissionChecked(false);
        // A grant does not continue the splash from here.
        if (!result) {
            IncubatorManager.getInstance(DeviceBusinessProvider.class).handlePermissionDenied();
        }
    }
}
