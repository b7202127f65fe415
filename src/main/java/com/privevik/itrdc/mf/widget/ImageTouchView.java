/*
 * Image view that shows a bitmap through a transformation matrix, with one-finger drag and
 * two-finger pinch zoom; a touch that never moves past 10 pixels counts as a click. Fitting picks
 * one of two fit-to-view scales, for the upright bitmap or for one turned 90 degrees, then
 * optionally rotates and centers. Each touch event rebuilds matrix from savedMatrix, the matrix
 * captured when the gesture started, applies it, then clamps the zoom to the fit scale and
 * re-centers. Setting a bitmap recycles the previous one unless the no-recycle variant is used.
 */
package com.privevik.itrdc.mf.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageTouchView extends ImageView {

    //图片的宽度
    private int imageWidth;
    //图片的高度
    private int imageHeight;

    private static final String TAG = ImageTouchView.class.getSimpleName();

    private PointF pinchCenter;//图片伸缩变换中心点

    private PointF lastTouch = new PointF();//按下时的触摸点
    /**
     * Matrix at the start of the current drag or pinch; each move applies the total offset or
     * scale to a copy of it, so steps do not pile up.
     */
    private Matrix savedMatrix = new Matrix();

    // 下次绘制时重新计算缩放
    private boolean resizePending;

    private Matrix matrix = new Matrix();//变换矩阵

    /**
     * 0 is idle, 1 is a one-finger drag and 2 is a two-finger pinch; checkMinScale clamps the zoom
     * only in mode 2.
     */
    private int touchMode = 0;// 用于记录图片是否进行拖拽或者伸缩

    /**
     * Set on ACTION_DOWN and cleared by a drag beyond 10 pixels or by any pinch move; if it is
     * still set on ACTION_UP, clickListener fires.
     */
    private boolean clickPending = false;

    private float oldSpacing = 0f;//双指按下时的间距

    private View.OnClickListener clickListener;//点击监听器

    /**
     * Largest scale at which the whole unrotated bitmap fits the view, e.g. a 1080x1920 view with
     * a 2160x1440 bitmap gives min(0.5, 1.333) = 0.5.
     */
    private float normalScale;

    /**
     * The same fit with the bitmap's width and height swapped, for 90 or 270 degrees: the same
     * example gives min(1080/1440, 1920/2160) = min(0.75, 0.889) = 0.75.
     */
    private float rotatedScale;

    /**
     * Degrees passed to postRotate when autoRotate is set; isUpright treats only 0 and 180 as not
     * swapping width and height.
     */
    private int rotation;

    private int lastRotation;

    private Bitmap bitmap;

    private boolean autoRotate = true;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public ImageTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageTouchView(Context ctx) {
        super(ctx);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Moves matrix so the mapped image is centered on an axis where it is smaller than the view;
     * otherwise it closes a gap at one edge. hori and vert pick the axes. Example: view height
     * 1000, image height 600 with top at 50 gives deltaY = (1000 - 600) / 2 - 50 = 150. It only
     * changes matrix and does not call setImageMatrix.
     */
    protected void centerImage(boolean hori, boolean vert) {

        //复制当前变换矩阵
        Matrix m = new Matrix();
        m.set(matrix);
        //原始图片区域
        RectF rect = new RectF(0, 0, imageWidth, imageHeight);
        //按变换矩阵映射图片区域
        m.mapRect(rect);
        //图片现在高度
        float h = rect.height();
        //图片现在宽度
        float w = rect.width();
        //移动变量
        float deltaX = 0, deltaY = 0;
        //垂直方向调整
        if (vert) {
            //获取视窗高度
            float height = getHeight();

            // The cases exclude each other: a shorter image is centered, and a taller one moves
            // only when a gap shows at the top or bottom, so it cannot be dragged past its edge.
            if (h < height) {
                //图片的高度小于视窗的高度，以垂直中心对准
                deltaY = (height - h) / 2 - rect.top;
            } else if (rect.top > 0) {
                //图片高度大于视窗，移动到顶部
                deltaY = -rect.top;
            } else if (rect.bottom < height) {
                //移动到位图下部
                deltaY = getHeight() - rect.bottom;
            }
        }
        //水平方向调整
        if (hori) {
            //获取视窗宽度
            float width = getWidth();
            if (w < width) {
                //视窗大于图片，移动到中间
                deltaX = (width - w) / 2 - rect.left;
            } else if (rect.left > 0) {
                //左边有空隙，向左对齐
                deltaX = -rect.left;
            } else if (rect.right < width) {
                //右边有空隙，向右对齐
                deltaX = width - rect.right;
            }
        }
        //位移进行转换
        matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * During a pinch, resets the matrix to the fit scale, plus rotation, when the image has been
     * zoomed below it. Re-centering on both axes happens in every mode.
     */
    private void checkMinScale() {
        float[] value = new float[9];
        matrix.getValues(value);
        if (touchMode == 2) {// 伸缩过程
            if (isUpright()) {
                // At 0 or 180 degrees the scale sits in MSCALE_X (negative at 180, hence abs); at
                // 90 or 270 it moves to the skew entry, which the other branch checks.
                if (Math.abs(value[Matrix.MSCALE_X]) < normalScale) {
                    // setScale drops any translation, so the centerImage call below positions the
                    // image again.
                    matrix.setScale(normalScale, normalScale);
                    if (autoRotate) {
                        matrix.postRotate(rotation);
                    }
                }
            } else {
                if (Math.abs(value[Matrix.MSKEW_X]) < rotatedScale) {
                    matrix.setScale(rotatedScale, rotatedScale);
                    if (autoRotate) {
                        matrix.postRotate(rotation);
                    }
                }
            }
        }
        centerImage(true, true);
    }

    /**
     * Resets matrix to the fit scale for the current orientation, rotates if enabled, centers,
     * applies it and records the rotation. It uses normalScale and rotatedScale as they stand;
     * only onDraw with resizePending and setImageBitmapNotRecely compute them.
     */
    private void fitImage() {
        if (isUpright()) {
            matrix.setScale(normalScale, normalScale);
        } else {
            matrix.setScale(rotatedScale, rotatedScale);
        }
        if (autoRotate) {
            matrix.postRotate(rotation);
        }

        centerImage(true, true);
        setImageMatrix(matrix);
        lastRotation = rotation;
    }

    private boolean isUpright() {
        return rotation == 0 || rotation == 180;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // When setResize(true) was called and a bitmap is present, recomputes both fit scales from
        // the current view size and refits before drawing. The flag is then cleared, so this runs
        // once per request.
        if (resizePending && bitmap != null) {
            synchronized (ImageTouchView.this) {
                Log.i(TAG, "ondraw rotate");
                // Dividing by 1f forces float division; int division would truncate 1080/2160 to
                // 0.
                normalScale = Math.min(getWidth() / 1f / bitmap.getWidth(), getHeight() / 1f / bitmap.getHeight());
                rotatedScale = Math.min(getWidth() / 1f / bitmap.getHeight(), getHeight() / 1f / bitmap.getWidth());
                fitImage();
                resizePending = false;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Refits with the existing scales; they are not recomputed for the new size here.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The mask strips the pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // whichever finger it is.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                clickPending = true;
                touchMode = 1;
                // Baseline for the drag: every move applies the full offset from lastTouch to this
                // copy.
                savedMatrix.set(getImageMatrix());
                lastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture; the finger left down moves nothing
                // until a new ACTION_DOWN.
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    float dx = event.getX() - lastTouch.x;
                    float dy = event.getY() - lastTouch.y;
                    // Moves of 10 pixels or less on both axes are ignored, so small jitter still
                    // counts as a click.
                    if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        matrix.set(savedMatrix);
                        matrix.postTranslate(dx, dy);
                        clickPending = false;
                    }
                } else if (touchMode == 2) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        // If the fingers were 10 pixels apart or less at ACTION_POINTER_DOWN, the
                        // baseline spacing and center are taken on the first move where they are
                        // farther apart, avoiding a near-zero divisor.
                        if (oldSpacing <= 10f) {
                            oldSpacing = newDist;
                            pinchCenter = midPoint(event);
                            savedMatrix.set(getImageMatrix());
                        }
                        // Scale is relative to the starting spacing: fingers moving from 200 to
                        // 300 pixels apart give 1.5, applied around pinchCenter.
                        float scale = newDist / oldSpacing;
                        matrix.set(savedMatrix);
                        matrix.postScale(scale, scale, this.pinchCenter.x, this.pinchCenter.y);

                    }
                    clickPending = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = 2;
                oldSpacing = spacing(event);
                if (oldSpacing > 10f) {
                    pinchCenter = midPoint(event);
                    savedMatrix.set(getImageMatrix());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (clickPending && clickListener != null) {
                    clickListener.onClick(this);
                }
                clickPending = false;
                touchMode = 0;
                break;
        }
        // Applied after every event, including events that changed nothing; checkMinScale then
        // clamps and re-centers matrix.
        setImageMatrix(matrix);
        checkMinScale();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;

    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Recycles the old bitmap only if it is a different, non-null, not yet recycled object, so
        // setting the same bitmap again keeps it usable. A replaced bitmap must not be drawn
        // afterwards.
        if (this.bitmap != bm && this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
        setImageBitmapNotRecely(bm);
    }

    public void setImageBitmapNotRecely(Bitmap bm) {
        // A recycled bitmap is refused with a warning, and the current image stays.
        if (bm != null && bm.isRecycled()) {
            Log.w(TAG, "setImageBitmap error。 图片已回收.." + bm);
            return;
        }
        // Locks on the view, as the resize in onDraw does, so the scales and the bitmap change
        // together.
        synchronized (ImageTouchView.this) {
            super.setImageBitmap(bm);

            if (bm != null) {
                // Before layout the view size is 0, which gives scales of 0; setResize(true) lets
                // onDraw recompute them once the size is known.
                normalScale = Math.min(getWidth() / 1f / bm.getWidth(), getHeight() / 1f / bm.getHeight());
                rotatedScale = Math.min(getWidth() / 1f / bm.getHeight(), getHeight() / 1f / bm.getWidth());
                imageWidth = bm.getWidth();
                imageHeight = bm.getHeight();
                matrix.set(getImageMatrix());
                lastRotation = 0;
                fitImage();
            } else {
                Log.i(TAG, "setImageBitmap(null) 清除图片..." + this);
                // Null clears the image with an empty BitmapDrawable.
                this.setImageDrawable(new BitmapDrawable());
            }
            this.bitmap = bm;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Stores the listener for onTouchEvent instead of handing it to View, so clicks come only
        // from the tap check in ACTION_UP.
        clickListener = listener;
    }

    public void setResize(boolean resize) {
        resizePending = resize;
    }

    /**
     * Distance between the first two pointers; it is called only from the pinch handling, after a
     * second pointer has gone down.
     */
    private static float spacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Midpoint of the first two pointers, used as the fixed point of the pinch scale.
     */
    private static PointF midPoint(MotionEvent event) {
        float x = event.getX(1) + event.getX(0);
        float y = event.getY(1) + event.getY(0);
        return new PointF(x / 2, y / 2);
    }

}
