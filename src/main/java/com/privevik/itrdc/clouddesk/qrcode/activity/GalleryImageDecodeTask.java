/*
 * Decodes a QR code from a gallery image off the UI thread. It resolves the content URI to a file
 * path through MediaStore, compresses the image into a Bitmap and decodes it with QRUtils. It then
 * posts the text to the UI thread through DecodeResultRunnable. QrCodeActivity blocks its screen
 * before submitting the task, and the finally block here unblocks it whatever the outcome.
 */
package com.privevik.itrdc.clouddesk.qrcode.activity;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import cn.bertsir.zbar.QRUtils;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.uimiddle.compress.ImageCompressor;
import com.privevik.itrdc.uimiddle.compress.ImageCompressorProvider;

/*
异步识别图片二维码，无论识别成功与否都是关闭阻塞
 */
class GalleryImageDecodeTask implements Runnable {

    final QrCodeActivity activity;
    final Uri imageUri;

    GalleryImageDecodeTask(QrCodeActivity activity, Uri imageUri) {
        this.activity = activity;
        this.imageUri = imageUri;
    }


    @Override
    public void run() {

        try {
            Cursor cursor = activity.getContentResolver().query(imageUri, null, null, null, null);
            if (cursor != null) {
                String realPath = null;
                try {
                    // The result of moveToFirst is not checked. On an empty cursor the getString
                    // read throws, and the outer catch reports failure.
                    cursor.moveToFirst();
                    // getColumnIndex gives -1 when the provider has no DATA column, which leaves
                    // realPath null.
                    int indext = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (indext != -1) {
                        realPath = cursor.getString(indext);
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading the column throws.
                    cursor.close();
                }
                // The literal text "null" is treated the same as a missing path.
                if (realPath != null && !realPath.equals("null")) {
                    ImageCompressor provider = ImageCompressorProvider
                            .getInstance(IncubatorManager.getApplication());
                    Bitmap od = provider.compress(realPath);
                    String decodedText = QRUtils.getInstance().decodeQRcode(od);
                    // The Bitmap is recycled right after decoding, since only the decoded text is
                    // needed afterwards.
                    od.recycle();
                    activity.runOnUiThread(new DecodeResultRunnable(this, decodedText));
                }
            }
        } catch (Exception e) {
            // Any failure in query, load or decode ends here: the UI thread shows the failure
            // toast, as for an image without a code, and the error is logged.
            activity.runOnUiThread(new DecodeResultRunnable(this, null));
            LogFacade.error(e.getLocalizedMessage());
        } finally {
            activity.unblock();
        }
    }
}
