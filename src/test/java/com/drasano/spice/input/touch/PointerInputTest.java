/*
 * Drives a connected desk with MotionEvents and reads back what the remote machine recorded.
 * mouse() and finger() build events and dispatch them to the canvas, received() turns new pointer
 * events into a compact string, and bar() taps the floating mouse bar. The test's phases depend on
 * their order, since the pointer position and the bar's mode carry from one phase to the next.
 */
package com.drasano.spice.input.touch;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceDesk;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Mouse, finger gestures and the floating mouse bar on an open desk reach the remote machine as pointer
 * events (x, y, buttons: 1 left, 4 right, 8 wheel up).
 */
@RunWith(RobolectricTestRunner.class)
public class PointerInputTest {
    private SpiceDesk desk;
    private RemoteCanvasActivity canvas;
    private int seen;

    /** The pointer states the remote machine received since the last call, repeats left out. */
    private String received() {
        List<int[]> events = desk.remote().pointerEvents;
        StringBuilder s = new StringBuilder();
        // Starting from the state before the cursor drops a repeat that spans two calls. For
        // example, events [a, a, b] with seen 0 give "a b", and appending c later gives just "c".
        String last = seen == 0 ? "" : state(events.get(seen - 1));
        for (int[] e : events.subList(seen, events.size())) {
            if (!state(e).equals(last)) {
                s.append(s.length() > 0 ? " " : "").append(last = state(e));
            }
        }
        seen = events.size();
        return s.toString();
    }

    private static String state(int[] event) {
        return event[0] + "," + event[1] + "," + event[2];
    }

    private void mouse(int action, float x, float y, int buttons) {
        MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
        p.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.x = x;
        c.y = y;
        // A positive vertical scroll means wheel up on Android, which the expected output shows as
        // button 8.
        c.setAxisValue(MotionEvent.AXIS_VSCROLL, action == MotionEvent.ACTION_SCROLL ? 1 : 0);
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, 1, new MotionEvent.PointerProperties[]{p},
                new MotionEvent.PointerCoords[]{c}, 0, buttons, 1, 1, 0, 0, InputDevice.SOURCE_MOUSE, 0);
        // Press and release go through the touch path, while hover and scroll are generic motion
        // events on Android, hence the two dispatch calls.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            canvas.dispatchTouchEvent(e);
        } else {
            canvas.dispatchGenericMotionEvent(e);
        }
    }

    private long downTime;

    private void finger(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Moves and the release reuse the down time of the gesture they belong to.
        downTime = action == MotionEvent.ACTION_DOWN ? now : downTime;
        MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        canvas.dispatchTouchEvent(e);
    }

    private void waitMs(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        desk.app.until(() -> SystemClock.uptimeMillis() >= end);
    }

    /** A tap on the button at a position of the floating mouse bar. */
    private void bar(int count, int position) {
        RecyclerView buttons = canvas.findViewById(R.id.rv_mouse);
        // The child count tells which bar layout is showing (1, 3 or 5 buttons), so waiting on it
        // also waits for the previous tap's switch.
        desk.app.until(() -> buttons.getChildCount() == count);
        buttons.getChildAt(position).performClick();
    }

    @Test
    public void mouseGesturesAndTheMouseBarMoveAndPressTheRemotePointer() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("d-101")) {
            this.desk = desk;
            canvas = desk.ready(desk.open(0));
            // Discards the events from connecting, so the first assertion sees only this test's
            // input.
            received();

            mouse(MotionEvent.ACTION_HOVER_MOVE, 100, 120, 0);
            mouse(MotionEvent.ACTION_DOWN, 100, 120, MotionEvent.BUTTON_SECONDARY);
            mouse(MotionEvent.ACTION_UP, 100, 120, 0);
            mouse(MotionEvent.ACTION_SCROLL, 100, 120, 0);
            // The scroll yields a wheel-up state and then a release, which is why two states
            // follow the right click.
            assertEquals("100,120,0 100,120,4 100,120,0 100,120,8 100,120,0", received());

            // mouse mode: a tap clicks where the pointer is, a drag moves it, a long press holds the left button
            finger(MotionEvent.ACTION_DOWN, 200, 300);
            finger(MotionEvent.ACTION_UP, 200, 300);
            waitMs(ViewConfiguration.getDoubleTapTimeout() + 50);
            // The click lands at the hovered 100,120, not at the touched 200,300. The wait runs
            // past the double-tap timeout, so a handler waiting for a possible second tap has sent
            // the click before the check.
            assertEquals("100,120,1 100,120,0", received());
            finger(MotionEvent.ACTION_DOWN, 200, 300);
            for (int i = 1; i <= 5; i++) {
                finger(MotionEvent.ACTION_MOVE, 200 + 10 * i, 300 + 10 * i);
            }
            finger(MotionEvent.ACTION_UP, 250, 350);
            int[] moved = desk.remote().pointerEvents.get(desk.remote().pointerEvents.size() - 1);
            // The finger moved 50 in each axis, so the pointer's offsets from 100,120 must be
            // equal in x and y, but the exact distance is not checked.
            assertEquals(moved[0] - 100, moved[1] - 120);
            received();
            finger(MotionEvent.ACTION_DOWN, 200, 300);
            waitMs(ViewConfiguration.getLongPressTimeout() + 50);
            finger(MotionEvent.ACTION_UP, 200, 300);
            // The long press holds and releases the left button where the drag left the pointer.
            assertEquals(moved[0] + "," + moved[1] + ",1 " + moved[0] + "," + moved[1] + ",0", received());

            // the bar, collapsed to its ping button, opens to mode switch, keyboard, move mode, right click, ping
            bar(1, 0);
            bar(5, 3);
            // The ping button was alone before the tap and five buttons show after it, and index 3
            // is right click at the current pointer.
            assertEquals(moved[0] + "," + moved[1] + ",4 " + moved[0] + "," + moved[1] + ",0", received());
            bar(5, 2);
            bar(3, 0); // move mode: up, down, back
            // Move mode's up button shifts the pointer by -20 in y with no button held.
            assertEquals(moved[0] + "," + (moved[1] - 20) + ",0", received());
            bar(3, 2);
            bar(5, 0); // touch mode: a tap clicks where it touches
            received();
            finger(MotionEvent.ACTION_DOWN, 200, 300);
            finger(MotionEvent.ACTION_UP, 200, 300);
            waitMs(ViewConfiguration.getDoubleTapTimeout() + 50);
            // In touch mode the pointer first moves to the touch point, then presses and releases
            // there.
            assertEquals("200,300,0 200,300,1 200,300,0", received());
        }
    }
}
