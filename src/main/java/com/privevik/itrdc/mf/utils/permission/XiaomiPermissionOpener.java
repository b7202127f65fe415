/*
 * Opens permission settings on MIUI by reading the ro.miui.ui.version.name property and choosing a
 * security-center or settings screen for that version. The three private helpers start their
 * screen only when canResolveIntent finds a matching activity; otherwise they do nothing. The
 * default branch and a missing version both fall back to general settings.
 */
package com.privevik.itrdc.mf.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class XiaomiPermissionOpener extends PermissionOpener {

    public XiaomiPermissionOpener(Context context, String manufacturer) {
        super(context, manufacturer);
    }

    private void openAppDetailsPage() {
        String packageName = context.getPackageName();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", packageName, null));
        if (canResolveIntent(intent)) {
            startIntent(intent);
        }
    }

    private void openMiuiAppPermissions() {
        Intent intent = new Intent();
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        intent.putExtra("extra_pkgname", context.getPackageName());
        if (canResolveIntent(intent)) {
            startIntent(intent);
        }
    }

    private void openMiuiPermissionsEditor(){
        Intent intent = new Intent();
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
         intent.putExtra("extra_pkgname", context.getPackageName());
        if (canResolveIntent(intent)) {
            startIntent(intent);
        }
    }

    @Override
    public void openPermissionSettings() {
        try {
            // A fresh BuildProp is read here; if the property is missing or unreadable, general
            // settings are opened.
            String version = BuildProp.create().getProperty("ro.miui.ui.version.name");
            if (!TextUtils.isEmpty(version)) {
                // Drops the first character and parses the rest. For example, "V8" gives 8 and
                // opens the permissions editor, while "V10" gives 10 and takes the default branch.
                // A non-numeric rest throws NumberFormatException, which is caught below, and
                // nothing is opened.
                switch (Integer.parseInt(version.substring(1))) {
                    case 5:
                        openAppDetailsPage();
                        break;
                    case 6:
                        openMiuiAppPermissions();
                        break;
                    case 7: // MIUIV7
                        openMiuiAppPermissions();
                        break;
                    case 8: // MIUIV8
                        openMiuiPermissionsEditor();
                        break;
                    default:
                        // Versions not listed above try the permissions tab activity and fall back
                        // to general settings if it cannot be started.
                        boolean available = startComponent("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsTabActivity");
                        if (!available) {
                            openGeneralSettings();
                        }
                        break;
                }
            } else {
                openGeneralSettings();
            }
        } catch (Exception e) {
            // Any exception, including a parse failure, is only printed.
            e.printStackTrace();
        }
    }
}
