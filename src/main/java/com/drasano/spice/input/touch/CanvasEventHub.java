package com.drasano.spice.input.touch;

import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.drasano.spice.input.fling.TrackballFling;
import com.drasano.spice.input.keys.ZeroSpanScaleDetector;
import com.drasano.spice.input.pointer.PointerPosition;
import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.drasano.spice.view.widgets.RemoteCanvas;

import java.util.LinkedList;

/**
 * Turns the activity's touch, mouse and key events into remote input. Touch: a tap clicks (in
 * touch mode at the tapped point, else where the pointer is), a double tap double-clicks, a long
 * press holds the left button until the finger lifts, a pinch zooms, scroll and fling are handled
 * by the subclass. A mouse drives the pointer, its buttons and the wheel directly. Keys go to the
 * canvas's RemoteKeyInjector.
 */
public class CanvasEventHub extends GestureDetector.SimpleOnGestureListener
        implements InputEventHandler, ScaleGestureDetector.OnScaleGestureListener {

    /** Listeners registered by id; none of them has callbacks yet. */
    public interface CanvasEventListener {
    }

    private static final int[][] MOUSE_BUTTONS = {{MotionEvent.BUTTON_PRIMARY, PointerPosition.BUTTON_LEFT},
            {MotionEvent.BUTTON_TERTIARY, PointerPosition.BUTTON_MIDDLE}, {MotionEvent.BUTTON_SECONDARY, PointerPosition.BUTTON_RIGHT}};

    protected final RemoteCanvasActivity activity;
    protected final RemoteCanvas canvas;
    protected final TrackballFling panner;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    protected boolean inScaling, scrollBlocked, panningEnabled, inDrag, inScroll;
    /** When the held left button of a long press went down; 0 while none is held. */
    protected long pressStartTime;
    protected final LinkedList<Float> scrollDistancesX = new LinkedList<>();
    protected final LinkedList<Float> scrollDistancesY = new LinkedList<>();

    public CanvasEventHub(RemoteCanvasActivity activity, RemoteCanvas canvas, Vibrator vibrator) {
        this.activity = activity;
        this.canvas = canvas;
        this.panner = new TrackballFling(canvas, new Handler(Looper.getMainLooper()));
        this.gestureDetector = new GestureDetector(activity, this);
        this.scaleDetector = new ZeroSpanScaleDetector(activity, this);
    }

    /** The listener has no callbacks to call, so it is not kept. */
    public void setOnEventListener(int id, CanvasEventListener listener) {
    }

    /** Caps the first step of a scroll, which carries the whole touch slop, at 10 px. */
    protected float smoothDistance(float distance) {
        return Math.max(-10f, Math.min(10f, distance));
    }

    private int toRemoteX(float viewX) {
        return canvas.getAbsX() + (int) (viewX / canvas.getZoomFactor());
    }

    private int toRemoteY(float viewY) {
        return canvas.getAbsY() + (int) ((viewY - canvas.getTop()) / canvas.getZoomFactor());
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        if (evt.isFromSource(InputDevice.SOURCE_MOUSE)) {
            return onMouseEvent(evt);
        }
        scaleDetector.onTouchEvent(evt);
        int action = evt.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (inDrag) {
                canvas.getPointer().press(PointerPosition.BUTTON_LEFT, false, evt.getMetaState());
            }
            inDrag = inScroll = inScaling = scrollBlocked = false;
            pressStartTime = 0;
        }
        return gestureDetector.onTouchEvent(evt);
    }

    private boolean onMouseEvent(MotionEvent evt) {
        PointerPosition pointer = canvas.getPointer();
        int meta = evt.getMetaState();
        if (evt.getActionMasked() == MotionEvent.ACTION_SCROLL) {
            float vScroll = evt.getAxisValue(MotionEvent.AXIS_VSCROLL);
            if (vScroll != 0) {
                pointer.click(vScroll > 0 ? PointerPosition.WHEEL_UP : PointerPosition.WHEEL_DOWN, meta);
            }
            return true;
        }
        pointer.moveMouse(toRemoteX(evt.getX()), toRemoteY(evt.getY()), meta);
        for (int[] button : MOUSE_BUTTONS) {
            boolean down = (evt.getButtonState() & button[0]) != 0;
            if (down != pointer.isPressed(button[1])) {
                pointer.press(button[1], down, meta);
            }
        }
        return true;
    }

    /** In touch mode the pointer first jumps to the touched point. */
    private void pointAt(MotionEvent evt) {
        if (DeviceConstants.isTouchMode()) {
            canvas.getPointer().moveMouse(toRemoteX(evt.getX()), toRemoteY(evt.getY()), evt.getMetaState());
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent evt) {
        pointAt(evt);
        canvas.getPointer().click(PointerPosition.BUTTON_LEFT, evt.getMetaState());
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent evt) {
        pointAt(evt);
        canvas.getPointer().click(PointerPosition.BUTTON_LEFT, evt.getMetaState());
        canvas.getPointer().click(PointerPosition.BUTTON_LEFT, evt.getMetaState());
        return true;
    }

    @Override
    public void onLongPress(MotionEvent evt) {
        if (inScaling) {
            return;
        }
        pointAt(evt);
        activity.performHaptic(canvas);
        inDrag = true;
        pressStartTime = System.currentTimeMillis();
        canvas.getPointer().press(PointerPosition.BUTTON_LEFT, true, evt.getMetaState());
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        inScaling = scrollBlocked = true;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        canvas.scaling.adjustScale(activity, detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        inScaling = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent evt) {
        return canvas.getKeyboard().injectKey(keyCode, evt);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent evt) {
        return canvas.getKeyboard().injectKey(keyCode, evt);
    }

    public void sendRightClick() {
        canvas.getPointer().click(PointerPosition.BUTTON_RIGHT, 0);
    }

    /** Moves the pointer 20 px up or down. */
    public void moveCursor(boolean up) {
        PointerPosition pointer = canvas.getPointer();
        pointer.moveMouse(pointer.getX(), pointer.getY() + (up ? -20 : 20), 0);
    }
}
