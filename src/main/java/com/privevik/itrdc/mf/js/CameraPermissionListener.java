/*
 * Click handler for the camera choice in the JsChromeClient file-chooser dialog. It dismisses the
 * dialog, then opens the camera; if the camera is unavailable, it clears the pending upload
 * callbacks and shows a "camera permission denied" toast.
 */
package com.privevik.itrdc.mf.js;

import android.view.View;
import android.widget.Toast;

class CameraPermissionListener implements View.OnClickListener {
    final JsChromeClient chromeClient;

    CameraPermissionListener(JsChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before dismiss so that DialogDismissListener, which resets upload
        // callbacks only while dialogShown is false, leaves them for openCamera.
        chromeClient.dialogShown = true;
        chromeClient.fileChooserDialog.dismiss();

        if (JsChromeClient.isCameraAvailable()) {
            chromeClient.openCamera();
        } else {
            chromeClient.resetUploadCallbacks();
            Toast.makeText(chromeClient.activity, "摄像头权限被拒绝！", Toast.LENGTH_SHORT).show();
        }
    }
}
