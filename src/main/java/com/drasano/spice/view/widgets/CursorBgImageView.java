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

/**
 * Overlay that draws a marker bitmap at the remote cursor point. The point is mapped into view
 * pixels using the canvas scroll offset and zoom.
 */
public class CursorBgImageView extends BaseImageView {
    CursorRenderer compactBitmapData;
    Paint paint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setCompactBitmapData has been called.
        if(compactBitmapData==null){
            return;
        }
        if(compactBitmapData.isVisible()){
            // A missing or recycled bitmap is replaced with the press icon first, because drawing
            // a recycled bitmap throws.
            if(compactBitmapData.renderer.bitmap == null || compactBitmapData.renderer.bitmap.isRecycled()){
                compactBitmapData.renderer.bitmap = BitmapFactory.
                        decodeResource(IncubatorManager.getApplication().getResources(), R.mipmap.icon_pointer_press);
            }
            // The view's context must be a RemoteCanvasActivity, or this cast throws.
            RemoteCanvas remoteCanvas = ((RemoteCanvasActivity) getContext()).getCanvas();
            // Example: bounds.left 100, x 20, absX 40, zoom 2 and bitmap width 32 give
            // (100+20-40)*2-16 = 144. Subtracting half the width (integer division) centres the
            // icon on the point.
            float left = (compactBitmapData.renderer.bounds.left + compactBitmapData.renderer.x - remoteCanvas.getAbsX())*remoteCanvas.getZoomFactor() - compactBitmapData.renderer.bitmap.getWidth()/2;
            // Same mapping on the vertical axis, plus the canvas's own top offset within its
            // parent.
            float top = (compactBitmapData.renderer.bounds.top + compactBitmapData.renderer.y - remoteCanvas.getAbsY())*remoteCanvas.getZoomFactor() + remoteCanvas.getTop()*1.0f - compactBitmapData.renderer.bitmap.getHeight()/2;

            canvas.drawBitmap(compactBitmapData.renderer.bitmap, left, top, paint);
            // hide the press marker again after 200 ms
            ThreadUtils.runDelayed(2, ()->{
                compactBitmapData.hide();
            },200);
        }
    }

    public CursorBgImageView(Context context) {
        super(context);
        init();
    }

    @Override
    public PointerIcon onResolvePointerIcon(MotionEvent event, int pointerIndex) {
        if (android.os.Build.VERSION.SDK_INT >= 24) {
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

    public void setCompactBitmapData(CursorRenderer compactBitmapData) {
        this.compactBitmapData = compactBitmapData;
    }
    public void set_defaultPaint(Paint paint){
        this.paint = paint;
    }

}
