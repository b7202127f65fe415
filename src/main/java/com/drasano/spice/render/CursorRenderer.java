/*
 * Draws the renderer's bitmap through a framebuffer drawable and adds an overlay drawable that
 * attachViews sets on the cursor view. Each framebuffer draw invalidates the attached cursor and
 * background views. The overlay paints the bitmap handed to updateBitmap at its hotspot-adjusted
 * rectangle, then tiles a rotated watermark over it. The background view is attached only on
 * non-IPTV devices, and the watermark text and its switch come from the registered DeskActions.
 */
package com.drasano.spice.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceBusinessProvider;
import com.drasano.spice.connection.SpiceConnection;
import com.drasano.spice.view.widgets.CursorBgImageView;
import com.drasano.spice.view.widgets.CursorImageView;
import com.drasano.spice.view.widgets.RemoteCanvas;

public class CursorRenderer extends CanvasRenderer {
  public WatermarkDrawable overlayDrawable;
  /**
   * The press marker that CursorBgImageView draws for 200 ms where a button went down: its icon,
   * the offset of the frame and the pressed point, in framebuffer pixels.
   */
  public final PressMarker pressMarker = new PressMarker();
  private CursorBgImageView cursorBgView;
  private CursorImageView cursorView;
  Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;

  public CursorRenderer(SpiceConnection desk, RemoteCanvas guac, boolean useOpaque) {
    super(desk, guac);
    // Zero dimensions are raised to 1 because Bitmap.createBitmap rejects a width or height of 0.
    bitmapWidth = framebufferWidth;
    bitmapHeight = framebufferHeight;
    if (bitmapWidth == 0) {
      bitmapWidth = 1;
    }
    if (bitmapHeight == 0) {
      bitmapHeight = 1;
    }
    if (useOpaque) {
      bitmapConfig = Bitmap.Config.ARGB_8888;
    }
    bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
    value = new Canvas(bitmap);
    pixels = new int[1];
    drawable.markInvalidated();
  }

  @Override
  CanvasDrawable createDrawable() {
    return new FramebufferDrawable();
  }

  @Override
  public void resize(final int width, final int height) {

  }

  public void attachViews(CursorImageView cursorImageView, CursorBgImageView backImageView) {
    // Attaches only once; later calls are ignored while a cursor view is set.
    if (cursorView == null) {
      cursorView = cursorImageView;
      overlayDrawable = new WatermarkDrawable();
      cursorView.setImageDrawable(overlayDrawable);
      overlayDrawable.markInvalidated();
      if (!DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
        cursorBgView = backImageView;
        cursorBgView.setCursorRenderer(this);
        // The background view draws with the framebuffer drawable's filtering paint.
        cursorBgView.setPaint(drawable.bitmapPaint);
      }
    }
  }

  public void updateBitmap(Bitmap bitmap, int width, int height, int hotspotX, int hotspotY) {
    // Reuses the rectangle's current left and top as the position with the new size and hotspot,
    // then recycles the previous bitmap, which is no longer referenced.
    Bitmap oldBitmap = drawable.contentBitmap;
    drawable.contentBitmap = bitmap;
    RectF bounds = drawable.destRect;
    updateRect((int) bounds.left, (int) bounds.top, width, height, hotspotX, hotspotY);
    if (oldBitmap != null) {
      oldBitmap.recycle();
    }
  }

  public static class PressMarker {
    public Bitmap bitmap;
    public final Rect bounds = new Rect();
    public int x;
    public int y;
  }

  class FramebufferDrawable extends CanvasDrawable {
    FramebufferDrawable() {
      super(CursorRenderer.this);
    }

    @Override
    public void draw(Canvas canvas) {
      // Any Throwable, such as from drawing a recycled bitmap, is caught and printed, so a failed
      // frame does not propagate.
      try {
        canvas.drawBitmap(renderer.bitmap, 0, 0, bitmapPaint);
        if (contentBitmap.isRecycled()) {
          view.reinitializeCanvas();
        }
        // Each framebuffer draw also invalidates the cursor and background views, so they repaint
        // together with it.
        if (cursorView != null) {
          cursorView.invalidate();
        }
        if (!DeviceUtils.isIptvDevice(IncubatorManager.getApplication()) && cursorBgView != null) {
          cursorBgView.invalidate();
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  class WatermarkDrawable extends CanvasDrawable {
    WatermarkDrawable() {
      super(CursorRenderer.this);
    }

    private void drawWatermark(Canvas canvas) {
      // Both the text and the enabled flag come from the registered DeskActions; without one the
      // call throws, and draw swallows the exception.
      String content = IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().getWatermarkText();
      if (!TextUtils.isEmpty(content) && IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().isWatermarkEnabled()) {
        TextPaint paint = new TextPaint();
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setColor(IncubatorManager.getApplication().getResources().getColor(R.color.spice_water_print));
        paint.setTextSize(ScreenUtil.dpToPx(IncubatorManager.getApplication(), 10.0F));
        // Setting the alpha after the colour replaces the colour's own alpha with 100 of 255.
        paint.setAlpha(100);
        int width = getBounds().right;
        int height = getBounds().bottom;
        canvas.save();
        canvas.rotate(-45);
        float textWidth = paint.measureText(content);
        // Rows start at one tenth of the height and advance by that plus 80, up to the height plus
        // half the width; columns start at textWidth minus width and advance by 1.5 text widths.
        // For a 1000x600 area and text 100 wide, rows fall at 60, 200, … up to 1040 (8 rows, limit
        // 1100), each with 13 columns from -900 to 900.
        int avgHeight = height / 10;
        // Tile the rotated text across the whole drawable
        for (int h = avgHeight; h <= height + width * 0.5; h += avgHeight + 80) {
          for (float i = -width + textWidth; i < width; i += textWidth * 1.5) {
            canvas.drawText(content, i, h, paint);
          }
        }
        canvas.restore();
      }
    }

    @Override
    public void draw(Canvas canvas) {
      try {
        // In touch mode only the watermark is drawn; otherwise the framebuffer drawable's content
        // bitmap is drawn first at its rectangle, so the watermark lands on top.
        if (!DeviceConstants.isTouchMode()) {
          canvas.drawBitmap(drawable.contentBitmap, drawable.destRect.left, drawable.destRect.top, drawable.bitmapPaint);
        }
        drawWatermark(canvas);
      } catch (Exception e) {
        // drawing errors are ignored
      }
    }
  }
}
