// Stand-in for the zbar scanner library (cn.bertsir.zbar), which no Maven registry serves: the scan frame drawn
// over the camera, a centred square with coloured corners and a line that moves down it while scanning.
package cn.bertsir.zbar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class ScanView extends View {
    private final Paint corner = new Paint();
    private final Paint line = new Paint();
    private int cornerWidth = 5;
    private int frameWidthDp = 250;
    private int frameHeightDp = 250;
    private int lineSpeed = 3000;
    private boolean scanning;
    private long startTime;

    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerColor(int color) {
        corner.setColor(color);
    }

    public void setCornerWidth(int width) {
        cornerWidth = width;
    }

    public void setLineColor(int color) {
        line.setColor(color);
    }

    /** Type 1 is the square QR frame; the frame size stays as set. */
    public void setType(int type) {
        invalidate();
    }

    public void setType(int type, int widthDp, int heightDp) {
        frameWidthDp = widthDp;
        frameHeightDp = heightDp;
        invalidate();
    }

    /** Milliseconds the line takes from the top of the frame to the bottom. */
    public void setLineSpeed(int ms) {
        lineSpeed = Math.max(1, ms);
    }

    public void startScan() {
        scanning = true;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void onPause() {
        scanning = false;
    }

    public void onResume() {
        startScan();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float w = frameWidthDp * d, h = frameHeightDp * d, l = (getWidth() - w) / 2, t = (getHeight() - h) / 2;
        float len = 20 * d, cw = cornerWidth * d;
        canvas.drawRect(l, t, l + len, t + cw, corner);
        canvas.drawRect(l, t, l + cw, t + len, corner);
        canvas.drawRect(l + w - len, t, l + w, t + cw, corner);
        canvas.drawRect(l + w - cw, t, l + w, t + len, corner);
        canvas.drawRect(l, t + h - cw, l + len, t + h, corner);
        canvas.drawRect(l, t + h - len, l + cw, t + h, corner);
        canvas.drawRect(l + w - len, t + h - cw, l + w, t + h, corner);
        canvas.drawRect(l + w - cw, t + h - len, l + w, t + h, corner);
        if (scanning) {
            float y = t + h * ((SystemClock.uptimeMillis() - startTime) % lineSpeed) / lineSpeed;
            canvas.drawRect(l + cw, y, l + w - cw, y + 2 * d, line);
            postInvalidateOnAnimation();
        }
    }
}
