/*
 * Module controller: on initIncubator it registers a QrCodeInterfaceProvider built around itself,
 * and it opens the scanner screen only when camera permission is granted.
 */
package com.privevik.itrdc.clouddesk.qrcode;

import android.Manifest;
import android.app.Activity;

import com.privevik.itrdc.clouddesk.permission.PermissionBusinessProvider;
import com.privevik.itrdc.clouddesk.qrcode.activity.QrCodeActivity;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.modle.AbsController;

@Incubator
public class QrcodeController extends AbsController implements QrCodeBusinessProvider {

    @Override
    public void openScanner(Activity activity) {
        // When checkAndRequest returns false, nothing is launched. The caller must invoke
        // openScanner again after the permission outcome.
        if (!IncubatorManager.getInstance(PermissionBusinessProvider.class)
                .checkAndRequest(new String[]{Manifest.permission.CAMERA}, null)) {
            return;
        }
        QrCodeActivity.launch(activity);
    }

    @Override
    public void initIncubator() {
        interfaceProvider = new QrCodeInterfaceProvider(this);
    }
}
