/*
 * Handles a successful camera scan for QrCodeActivity.
 */
package com.privevik.itrdc.clouddesk.qrcode.activity;

import cn.bertsir.zbar.ScanCallback;

class ScanResultCallback implements ScanCallback {

    final QrCodeActivity activity;

    ScanResultCallback(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanResult(String result) {
        // Plays the beep and turns off the flash before the result is handed on.
        activity.soundPool.play(1, 1.0f, 1.0f, 0, 0, 1.0f);
        if (activity.cameraPreview != null) {
            activity.cameraPreview.setFlash(false);
        }

        // The text is not checked here; QrCodeService logs and drops an empty result, and the
        // scanner closes either way.
        activity.handleScannedText(result);
        activity.finish();
    }
}
