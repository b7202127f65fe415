/*
 * Asks Android whether the application holds a permission, choosing the check by platform version
 * and target SDK. It logs the raw result and reports it as granted or not.
 */
package com.privevik.itrdc.clouddesk.permission.checker;

import android.content.pm.PackageManager;
import android.os.Build;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.logger.LogFacade;

/**
 * 根据系统判断权限
 */
public class SystemPermissionChecker extends PermissionChecker {

    @Override
    public boolean isGranted(String permission) {
        // Stays 0 below API 23, and since PERMISSION_GRANTED is 0, every permission then counts as
        // granted.
        int selfPermissionGranted = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only apps targeting API 23 or higher call checkSelfPermission; older targets use
            // androidx PermissionChecker instead.
            if (IncubatorManager.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                selfPermissionGranted = IncubatorManager.getApplication().checkSelfPermission(permission);
            } else {
                selfPermissionGranted = androidx.core.content.PermissionChecker.checkSelfPermission(IncubatorManager.getApplication(), permission);
            }
        }
        LogFacade.info("selfPermissionGranted result:", selfPermissionGranted);
        // Any other result, such as PERMISSION_DENIED or the androidx checker's denied-app-op
        // value, counts as not granted.
        return selfPermissionGranted == PackageManager.PERMISSION_GRANTED;
    }
}
