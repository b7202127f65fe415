package com.drasano.spice.view.widgets.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceDesk;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keys from a hardware keyboard, the input method, the custom on-screen keyboard, the meta key row and the
 * hot-key grid reach the remote machine as set-1 scancodes (hex; + down, - up), combinations included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardsTest.ImeShadow.class)
public class KeyboardsTest {
    /** The window's visible frame as Android reports it while the system keyboard covers its lower part. */
    @Implements(ViewGroup.class)
    public static class ImeShadow extends ShadowViewGroup {
        static int covered;

        @Implementation
        @Override
        protected void getWindowVisibleDisplayFrame(Rect frame) {
            super.getWindowVisibleDisplayFrame(frame);
            frame.bottom -= covered;
        }
    }

    private SpiceDesk desk;
    private RemoteCanvasActivity canvas;
    private int seen;
    private final Set<Integer> held = new HashSet<>();

    /** The key presses and releases the remote machine received since the last call (releases of keys not held left out). */
    private String received() {
        List<int[]> events = desk.remote().keyEvents;
        StringBuilder s = new StringBuilder();
        for (int[] e : events.subList(seen, events.size())) {
            if (e[1] == 1 ? held.add(e[0]) : held.remove(e[0])) {
                s.append(s.length() > 0 ? " " : "").append(Integer.toHexString(e[0]).toUpperCase()).append(e[1] == 1 ? "+" : "-");
            }
        }
        seen = events.size();
        return s.toString();
    }

    /** The key view at a position of a keyboard, once laid out. */
    private View key(int list, int position) {
        RecyclerView keys = canvas.findViewById(list);
        desk.app.until(() -> !keys.hasPendingAdapterUpdates() && !keys.isAnimating() && keys.getLayoutManager().findViewByPosition(position) != null);
        return keys.getLayoutManager().findViewByPosition(position);
    }

    /** Taps on a key of the custom keyboard, close together (two make a double tap). */
    private void tap(int position, int taps) {
        View key = key(R.id.custom_keyboard, position);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < taps; i++, t += 100) {
            key.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            key.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        long end = t + 400;
        desk.app.until(() -> SystemClock.uptimeMillis() > end);
    }

    @Test
    public void everyKeyboardSendsItsKeysAndCombinations() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("d-101")) {
            this.desk = desk;
            canvas = desk.ready(desk.open(0));

            canvas.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
            canvas.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
            canvas.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), "hi", 0, 0));
            assertEquals("1E+ 1E- 23+ 23- 17+ 17-", received());

            // the mouse bar's keyboard button opens the custom keyboard; Ctrl and Alt latch on a double tap
            RecyclerView bar = canvas.findViewById(R.id.rv_mouse);
            desk.app.until(() -> bar.getChildCount() == 1);
            bar.getChildAt(0).performClick();
            desk.app.until(() -> bar.getChildCount() == 5);
            bar.getChildAt(1).performClick();
            tap(29, 1); // the main row's minus
            assertEquals("C+ C-", received());
            tap(59, 2); // Ctrl
            tap(75, 2); // Alt
            tap(14, 1); // Del
            tap(17, 1); // dismiss: the keyboard closes and lets the modifiers go
            assertEquals("1D+ 38+ 153+ 153- 38- 1D-", received());
            assertEquals(View.GONE, canvas.findViewById(R.id.custom_keyboard).getVisibility());

            // the system keyboard opens over the lower half: the activity shows the meta key row above it
            ImeShadow.covered = canvas.getWindow().getDecorView().getHeight() / 2;
            canvas.getWindow().getDecorView().requestLayout();
            key(R.id.rv_meta_key_container, 2).performClick(); // Ctrl
            key(R.id.rv_meta_key_container, 4).performClick(); // Shift
            key(R.id.rv_meta_key_container, 0).performClick(); // Esc
            key(R.id.rv_meta_key_container, 2).performClick();
            key(R.id.rv_meta_key_container, 4).performClick();
            assertEquals("1D+ 2A+ 1+ 1- 1D- 2A-", received());
            assertTrue(canvas.findViewById(R.id.rv_meta_key_container).isShown());

            canvas.findViewById(R.id.bt_hot_key_board).performClick();
            key(R.id.rv_hot_key_container, 5).performClick(); // Win+D
            assertEquals("15B+ 20+ 20- 15B-", received());
        }
    }
}
