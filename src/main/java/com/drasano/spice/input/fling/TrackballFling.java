/*
 * Pans the remote canvas with a decaying velocity: each run pans by the truncated velocity,
 * divides it by 1.23 and reposts itself after 5 ms.
 */
package com.drasano.spice.input.fling;

import android.os.Handler;

import com.drasano.spice.view.widgets.RemoteCanvas;

public class TrackballFling implements Runnable
{
  private RemoteCanvas target = null;
  private Handler handler = null;
  private float velocityX;
  private float velocityY;
  int intervalMs = 5;

  public TrackballFling(RemoteCanvas target, Handler handler)
  {
    this.target = target;
    this.handler = handler;
  }

  public void fling(float velocityX, float velocityY) {
    stop();
    // A velocity of 200 becomes 1.6, giving three 1-unit pans (at 1.6, 1.3 and 1.06) before both
    // parts drop below 1.
    this.velocityX = velocityX * 0.008F;
    this.velocityY = velocityY * 0.008F;
    handler.post(this);
  }

  public void run() {
    if ((Math.abs(this.velocityX) < 1.0F) && (Math.abs(this.velocityY) < 1.0F)) {
      return;
    }
    target.relativePan((int)this.velocityX, (int)this.velocityY);
    this.velocityX /= 1.23F;
    this.velocityY /= 1.23F;
    handler.postDelayed(this, intervalMs);
  }

  public void stop() {
    handler.removeCallbacks(this);
  }
}
