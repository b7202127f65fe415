/*
 * Opens permission settings on Samsung devices. On API 21 exactly it goes to the security settings
 * activity. On every other level it uses the base class's choice between the app-ops summary and
 * app details.
 */
package com.privevik.itrdc.mf.utils.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class SamsungPermissionOpener extends PermissionOpener {

    public SamsungPermissionOpener(Context context, String manufacturer) {
        super(context, manufacturer);
    }


    @Override
    public void openPermissionSettings() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$SecuritySettingsActivity"));
            startIntent(intent);
            return;
        }
        super.openPermissionSettings();
    }
}
