/*
 * Opens permission settings on Huawei ROMs. From API 23 it uses the app details page. Below API 23
 * it first tries the system manager's permission screen and falls back to app details if that
 * screen cannot be started.
 */
package com.privevik.itrdc.mf.utils.permission;

import android.content.Context;
import android.os.Build;

public class HuaweiPermissionOpener extends PermissionOpener {

    public HuaweiPermissionOpener(Context context, String manufacturer) {
        super(context, manufacturer);
    }

    @Override
    public void openPermissionSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            openAppDetails();
        } else {
            boolean available = startComponent("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            if (!available) {
                openAppDetails();
            }
        }
    }
}
