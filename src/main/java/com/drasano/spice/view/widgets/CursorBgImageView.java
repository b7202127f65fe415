/*
 * Image view that draws a press marker bitmap over the remote screen at the spot held by a
 * CursorRenderer, and supplies a shared pointer icon on API 24 and later. While the renderer is
 * visible, each draw maps the marker position from remote coordinates to view pixels using the
 * canvas offset and zoom, centres the bitmap there and schedules the renderer to hide 200 ms
 * later. The view context must be a RemoteCanvasActivity.
 */
package com.drasano.spice.view.widgets;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.PointerIcon;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.uimiddle.device.PointerIconHolder;
import com.privevik.itrdc.uimiddle.widget.android.BaseImageView;
import com.drasano.aSPICE.R;
import com.drasano.spice.render.CursorRenderer;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

public class CursorBgImageView extends BaseImageView {
    CursorRenderer cursorRenderer;
    Paint paint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setCursorRenderer has been called.
        if(cursorRenderer==null){
            return;
        }
        if(cursorRenderer.isVisible()){
            // A missing or recycled marker bitmap is decoded again from resources before drawing.
            if(cursorRenderer.pressMarker.bitmap == null || cursorRenderer.pressMarker.bitmap.isRecycled()){
                cursorRenderer.pressMarker.bitmap = BitmapFactory.
                        decodeResource(IncubatorManager.getApplication().getResources(), R.mipmap.icon_pointer_press);
            }
            RemoteCanvas remoteCanvas = ((RemoteCanvasActivity) getContext()).getCanvas();
            // x = (bounds.left + marker x - canvas absX) * zoom - half the bitmap width; for
            // example, bounds.left 0, x 300, absX 100, zoom 2 and width 40 give 400 - 20 = 380.
            float left = (cursorRenderer.pressMarker.bounds.left + cursorRenderer.pressMarker.x - remoteCanvas.getAbsX())*remoteCanvas.getZoomFactor() - cursorRenderer.pressMarker.bitmap.getWidth()/2;
            // The same mapping is used for y, plus the canvas top offset as a float, and then half
            // the bitmap height is subtracted.
            float top = (cursorRenderer.pressMarker.bounds.top + cursorRenderer.pressMarker.y - remoteCanvas.getAbsY())*remoteCanvas.getZoomFactor() + remoteCanvas.getTop()*1.0f - cursorRenderer.pressMarker.bitmap.getHeight()/2;

            canvas.drawBitmap(cursorRenderer.pressMarker.bitmap, left, top, paint);
            // hide the press marker again after 200 ms
            ThreadUtils.runDelayed(2, ()->{
                cursorRenderer.hide();
            },200);
        }
    }

    public CursorBgImageView(Context context) {
        super(context);
        init();
    }

    @Override
    public PointerIcon onResolvePointerIcon(MotionEvent event, int pointerIndex) {
        // Custom pointer icons need API 24 (N); below that, or when no icon is held, the default
        // resolution is used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            if(PointerIconHolder.getPointerIcon() != null)
                return PointerIconHolder.getPointerIcon();
        }
        return super.onResolvePointerIcon(event, pointerIndex);
    }

    public CursorBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CursorBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {}

    public void setCursorRenderer(CursorRenderer cursorRenderer) {
        this.cursorRenderer = cursorRenderer;
    }
    public void setPaint(Paint paint){
        this.paint = paint;
    }

}
