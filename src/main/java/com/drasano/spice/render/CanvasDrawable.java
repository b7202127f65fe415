/*
 * A drawable that holds the image and target rectangle of one canvas layer. The rectangle is
 * placed so that a hotspot point lands on a given position, and setPixels turns a pixel array into
 * a new bitmap sized to that rectangle. release recycles the bitmaps and drops the rectangles. Its
 * intrinsic size is the renderer's framebuffer size, and subclasses in CursorRenderer supply draw.
 */
package com.drasano.spice.render;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.DrawableContainer;

public class CanvasDrawable extends DrawableContainer {
  public int hotspotX;
  public int hotspotY;
  boolean invalidated = false;
  public Paint bitmapPaint;
  public RectF destRect;
  CanvasRenderer renderer;
  Paint image;
  Paint paint;
  Rect srcRect;
  boolean pixelsUpdated;
  Rect bounds;
  Bitmap contentBitmap;
  public Bitmap cachedBitmap;

  CanvasDrawable(CanvasRenderer renderer) {
    this.renderer = renderer;
    destRect = new RectF();
    srcRect = new Rect();
    System.gc();
    // A 1x1 placeholder gives setPixels something to recycle before any real content arrives.
    contentBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    pixelsUpdated = false;
    bitmapPaint = new Paint();
    bitmapPaint.setFilterBitmap(true);
    image = new Paint();
    image.setColor(Color.WHITE);
    paint = new Paint();
    paint.setColor(Color.BLACK);
  }

  void setRectangle(int x, int y, float width, float height, int hotspotX, int hotspotY) {
    this.hotspotX = hotspotX;
    this.hotspotY = hotspotY;
    // Example: position (100, 50), hotspot (4, 2) and size 16x16 give left 96, top 48, right 112
    // and bottom 64.
    destRect.left = x - this.hotspotX;
    destRect.right = destRect.left + width;
    destRect.top = y - hotspotY;
    destRect.bottom = destRect.top + height;
  }

  void setPosition(int x, int y) {
    setRectangle(x, y, destRect.width(), destRect.height(), this.hotspotX, hotspotY);
  }

  void setPixels(int[] pixels) {
    Bitmap oldBitmap = contentBitmap;
    // The array needs at least width times height entries for the current rectangle, whose float
    // size is truncated; the old bitmap is recycled only once the new one exists.
    contentBitmap = Bitmap.createBitmap(pixels, (int) destRect.width(), (int) destRect.height(), Bitmap.Config.ARGB_8888);
    pixelsUpdated = true;
    oldBitmap.recycle();
  }

  protected void markInvalidated() {
    invalidated = true;
  }

  public void release() {
    invalidated = false;
    if (contentBitmap != null) {
      contentBitmap.recycle();
    }
    if (this.cachedBitmap != null && !this.cachedBitmap.isRecycled()) {
      this.cachedBitmap.recycle();
    }
    this.cachedBitmap = null;
    contentBitmap = null;
    // With the rectangles nulled, setRectangle, setPosition and setPixels may not be called after
    // release.
    destRect = null;
    srcRect = null;
    bounds = null;
  }

  @Override
  public int getIntrinsicHeight() {
    return renderer.framebufferHeight;
  }

  @Override
  public int getIntrinsicWidth() {
    return renderer.framebufferWidth;
  }

  @Override
  public int getOpacity() {
    return PixelFormat.OPAQUE;
  }

  @Override
  public boolean isStateful() {
    return false;
  }

}
