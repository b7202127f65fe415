/*
 * Maps gestures on the remote canvas to pans and pointer moves, using flags, queues and helpers
 * from CanvasEventHub. onDown stops the panner, and onFling passes it the negated velocity only
 * for a single-pointer fling with inScaling, scrollBlocked, panningEnabled and inDrag all false.
 * onScroll moves the pointer directly at zoom 1 outside touch mode. Otherwise it queues distances
 * and applies each one two events late, either panning the canvas or, when zoomed in, moving the
 * pointer and panning only past the screen center.
 */
package com.drasano.spice.input.touch;

import android.os.Vibrator;
import android.view.MotionEvent;

import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.drasano.spice.input.pointer.PointerPosition;
import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.drasano.spice.view.widgets.RemoteCanvas;

public class RemoteCanvasGestureListener extends CanvasEventHub {

    /** 最近一次滚动时读取的图片高度 */
    private int lastImageHeight;

    public RemoteCanvasGestureListener(RemoteCanvasActivity activity,
                                       RemoteCanvas canvas, Vibrator vibrator) {
        super(activity, canvas, vibrator);
    }

    @Override
    public boolean onDown(MotionEvent evt) {
        panner.stop();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        boolean multiTouch = e1 != null && e1.getPointerCount() > 1;
        multiTouch = multiTouch || (e2 != null && e2.getPointerCount() > 1);
        if (!multiTouch && !inScaling && !scrollBlocked && !panningEnabled && !inDrag) {
            // Outside touch mode a zoomed-in canvas is not flung, but the fling is still reported
            // as handled.
            if (!DeviceConstants.isTouchMode()
                    && this.canvas.getZoomFactor() > 1f) {
                return true;
            }
            panner.fling(-velocityX, -velocityY);
        }

        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // Scrolling is ignored only when scrollBlocked is set and panningEnabled is not.
        if (!panningEnabled && scrollBlocked) {
            return true;
        }
        boolean isOriginalSize = this.canvas.getZoomFactor() == 1f;
        // A distance of (-5, 3) moves the pointer 5 right and 3 up, because GestureDetector
        // reports the previous minus the current position.
        if (isOriginalSize && !DeviceConstants.isTouchMode() && pressStartTime <= 0) {

            // 判别触屏不可见时滚动直接给动鼠标指针
            PointerPosition pp = this.canvas.getPointer();
            PointerPosition curr = this.canvas.getPointer();
            curr.moveMouse(pp.getX() + (int) -distanceX, pp.getY() + (int) -distanceY,
                    (e1 != null ? e1 : e2).getMetaState());
            return true;
        }
        // 第一次滚动时重置并平滑位移队列
        if (!inScroll) {
            inScroll = true;
            // Only a scroll's first distance goes through smoothDistance, and the queues are
            // cleared so entries from an earlier scroll are not replayed.
            distanceX = smoothDistance(distanceX);
            distanceY = smoothDistance(distanceY);
            scrollDistancesX.clear();
            scrollDistancesY.clear();
        }
        scrollDistancesX.add(distanceX);
        scrollDistancesY.add(distanceY);

        // Once three entries are queued the oldest is applied, so each distance lags two events
        // and the first two events of a scroll move nothing.
        if (scrollDistancesX.size() > 2) {
            float x = scrollDistancesX.poll();
            float y = scrollDistancesY.poll();
            float scale = this.canvas.getZoomFactor();
            PointerPosition pp = this.canvas.getPointer();
            // At zoom 2 a distance of 10 becomes a pan of 20.
            float offX = x * scale;
            float offY = y * scale;
            if (DeviceConstants.isTouchMode()
                    || this.canvas.getZoomFactor() <= 1f
                    || panningEnabled) {
                this.canvas.relativePan((int) offX, (int) offY);
            } else {
                // 屏幕中心点在移动前的图片坐标系中的位置
                int gx = this.canvas.getImageWidth();
                lastImageHeight = this.canvas.getImageHeight();
                // Screen center in image coordinates: absX 100, image width 800 and zoom 2 give
                // centerX = 100 + 800/2/2 = 300.
                int centerX = (int) (this.canvas.getAbsX() + gx
                        / 2 / this.canvas.getZoomFactor());
                int centerY = (int) (this.canvas.getAbsY() + (lastImageHeight
                        / 2 - this.canvas.getTop() * 1f)
                        / this.canvas.getZoomFactor());
                int tx = pp.getX();
                int ty = pp.getY();
                int newX = (int) (tx - x);
                int newY = (int) (ty - y);
                // 左边、上边
                if (this.canvas.getAbsX() <= 0 && newX <= centerX) {
                    offX = 0;
                }
                if (this.canvas.getAbsY() <= 0 && newY <= centerY) {
                    offY = 0;
                }

                // 右边
                if ((this.canvas.getAbsX() + this.canvas.getVisibleWidth()) * scale >= gx
                        * scale
                        && newX >= centerX) {
                    offX = 0;
                }
                // 下边
                if ((this.canvas.getAbsY() + this.canvas.getVisibleHeight()) * scale >= this.canvas.getImageHeight()
                        * scale && newY >= centerY) {
                    offY = 0;
                    LogFacade.info("zhoumk", "下不用移图片");
                }

                this.canvas.relativePan(-(int) offX, -(int) offY);

                // An axis that panned pins the pointer to the center computed before the pan, so
                // the pointer stays mid-screen while the image moves.
                if ((int) -offX != 0) {
                    newX = centerX;
                }
                if ((int) -offY != 0) {
                    newY = centerY;
                }

                pp.setX(newX);
                pp.setY(newY);

                // Uses the meta state of the gesture's first event, or the current one if it is absent.
                this.canvas.getPointer().moveMouse(newX, newY, (e1 != null ? e1 : e2).getMetaState());
            }
        }
        // Every path returns true, so a scroll counts as handled even when nothing moved.
        return true;
    }

}
