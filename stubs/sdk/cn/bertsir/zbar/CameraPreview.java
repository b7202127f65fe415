// Stand-in for the zbar scanner library (cn.bertsir.zbar), which no Maven registry serves. The real view shows
// the camera and decodes its frames; this plain stand-in for the camera opens no device: frames come from
// onFrame(Bitmap) (a test's own call), and while the preview runs each frame is decoded through QRUtils (ZXing)
// and a result goes to the scan callback. The flash is only a state.
package cn.bertsir.zbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraPreview extends FrameLayout {
    private ScanCallback scanCallback;
    private boolean running;
    private boolean flash;

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanCallback(ScanCallback callback) {
        scanCallback = callback;
    }

    public boolean start() {
        running = true;
        return true;
    }

    public void stop() {
        running = false;
    }

    public void setFlash() {
        flash = !flash;
    }

    public void setFlash(boolean on) {
        flash = on;
    }

    /** One camera frame. Returns the decoded text, or null when the preview is stopped or nothing was read. */
    public String onFrame(Bitmap frame) {
        if (!running || frame == null) {
            return null;
        }
        if (Qr.Symbol.is_only_scan_center) {
            int side = Math.min(frame.getWidth(), frame.getHeight()) / 2;
            frame = Bitmap.createBitmap(frame, (frame.getWidth() - side) / 2, (frame.getHeight() - side) / 2, side, side);
        }
        String text = QRUtils.getInstance().decodeQRcode(frame);
        if (text != null && scanCallback != null) {
            scanCallback.onScanResult(text);
        }
        return text;
    }
}
