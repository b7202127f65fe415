/*
 * Carries a gallery decode result back to QrCodeActivity on the UI thread.
 */
package com.privevik.itrdc.clouddesk.qrcode.activity;

import android.text.TextUtils;
import android.widget.Toast;

/*
识别二维码异步回调使用主线程
 */
class DecodeResultRunnable implements Runnable {

    final GalleryImageDecodeTask owner;
    final String decodedText;

    DecodeResultRunnable(GalleryImageDecodeTask owner, String decodedText) {
        this.owner = owner;
        this.decodedText = decodedText;
    }

    @Override
    public void run() {
        // Null and empty text both count as failure: the toast shows and the scanner stays open
        // for another try. On success the text goes to the service before finish, while the
        // activity is still running.
        if (!TextUtils.isEmpty(decodedText)) {
            owner.activity.unblock();
            owner.activity.handleScannedText(decodedText);
            owner.activity.finish();
        } else {
            Toast.makeText(owner.activity
                    .getApplicationContext(), "识别失败！", Toast.LENGTH_SHORT).show();
            owner.activity.unblock();
        }

    }
}
