/*
 * Base for renderers that pair a CanvasDrawable with a SpiceConnection and a RemoteCanvas. The
 * constructor copies the connection's framebuffer size and asks the subclass for its drawable. The
 * public methods forward position, size and pixel updates to that drawable while it exists. show
 * and hide flip a flag and invalidate the drawable; after release the null-checked methods do
 * nothing.
 */
package com.drasano.spice.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.drasano.spice.connection.SpiceConnection;
import com.drasano.spice.view.widgets.RemoteCanvas;

public abstract class CanvasRenderer {
  public Bitmap bitmap;
  public Paint paint;
  int[] pixels;
  public CanvasDrawable drawable;
  SpiceConnection name;
  RemoteCanvas view;
  int offsetX = 0;
  int offsetY = 0;
  int bitmapWidth;
  int bitmapHeight;
  int framebufferWidth;
  int framebufferHeight;
  private boolean visible;
  Canvas value;

  CanvasRenderer(SpiceConnection desk, RemoteCanvas canvas) {
    this.name = desk;
    this.view = canvas;
    this.framebufferWidth = this.name.framebufferWidth();
    this.framebufferHeight = this.name.framebufferHeight();
    // The subclass's createDrawable runs before the subclass's own field initializers, so it must
    // not depend on them.
    this.drawable = createDrawable();
    this.paint = new Paint();
  }

  abstract CanvasDrawable createDrawable();

  public abstract void resize(final int width, final int height);

  public void updateRect(int x, int y, int width, int height, int hotspotX, int hotspotY) {
    if (drawable != null) {
      drawable.setRectangle(x, y, width, height, hotspotX, hotspotY);
    }
  }

  public void hide() {
    visible = false;
    drawable.invalidateSelf();
  }

  public void moveTo(int x, int y) {
    if (drawable != null) {
      drawable.setPosition(x, y);
    }
  }

  public void updatePixels(int[] pixels) {
    if (drawable != null) {
      drawable.setPixels(pixels);
    }
  }

  public void release() {
    if (drawable != null) {
      drawable.release();
    }
    drawable = null;
    if (bitmap != null) {
      bitmap.recycle();
    }
    bitmap = null;
    value = null;
    pixels = null;
  }

  public RectF getDrawableBounds() {
    if (drawable != null) {
      return drawable.destRect;
    }
    // After release an empty rectangle is returned instead of null.
    return new RectF();
  }

  public void show() {
    visible = true;
    drawable.invalidateSelf();
  }

  public boolean isVisible() {
    return visible;
  }

  public void attachTo(ImageView imageView) {
    imageView.setImageDrawable(drawable);
  }

  public float getScale() {
    // Fit scale that keeps the aspect ratio: a 1920x1080 bitmap in a 960x720 view gives min(0.5,
    // 0.667) = 0.5.
    return Math.min((float) view.getWidth() / bitmapWidth, (float) view.getHeight() / bitmapHeight);
  }
}
