/*
 * Pans the remote canvas by a velocity scaled to the real time since the last run, then lets a
 * FlingStepper update the velocity and decide whether to repost after 10 ms. When either the pan
 * or the stepper reports no more movement, bitmap filtering is switched on, the canvas is redrawn
 * and pending callbacks are removed. lastTime and stepper must be set before the first run.
 */
package com.drasano.spice.input.fling;

import android.graphics.PointF;
import android.os.Handler;
import android.os.SystemClock;

import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.drasano.spice.view.widgets.RemoteCanvas;

public class FlingAnimator implements Runnable {

    PointF velocity;
    long lastTime;
    FlingStepper stepper;
    Handler handler;
    RemoteCanvasActivity activity;
    final int intervalMs = 10;

    public FlingAnimator(RemoteCanvasActivity activity, Handler handler) {
        this.activity = activity;
        velocity = new PointF();
        this.handler = handler;
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - lastTime;
        lastTime += elapsed;

        // Velocity is per 50 ms: a 20 ms gap gives multiple 0.4, so a velocity of (100, -50) pans
        // by (40, -20).
        double multiple = elapsed / 50D;

        RemoteCanvas canvas = activity.getCanvas();

        if (canvas.relativePan((int) (velocity.x * multiple), (int) (velocity.y * multiple))) {
            if(stepper.step(velocity, elapsed)) {
                handler.postDelayed(this, intervalMs);
            } else {
                canvas.bitmapData.drawable.bitmapPaint.setFilterBitmap(true);
                canvas.invalidate();
                stop();
            }
        } else {
                canvas.bitmapData.drawable.bitmapPaint.setFilterBitmap(true);
                canvas.invalidate();
                stop();
        }
    }

    interface FlingStepper {
        public boolean step(PointF velocity, long elapsed);
    }

}
