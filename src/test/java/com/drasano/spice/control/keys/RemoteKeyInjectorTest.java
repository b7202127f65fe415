/*
 * Checks RemoteKeyInjector's static key-code table and the scancode/press pairs that its key calls
 * record in SpiceNative.last().keyEvents, which each test compares through assertReceived.
 */
package com.drasano.spice.control.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.drasano.bVNC.SpiceCommunicator;
import com.drasano.bVNC.jni.SpiceNative;
import com.drasano.spice.connection.ConnectionParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Android key codes become PC set-1 scancodes, extended keys as 0x100 + code; clearing a latched modifier
 * sends nothing, and a held key is released once.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteKeyInjectorTest {
    private RemoteKeyInjector keys;
    private List<int[]> received;

    @Before
    public void setUp() {
        keys = new RemoteKeyInjector(new SpiceCommunicator(new ConnectionParams(null, null), null));
        // The list is taken once, before any key is sent, so the assertions rely on later events
        // landing in this same list.
        received = SpiceNative.last().keyEvents;
    }

    /**
     * Arguments come as flat pairs of scancode and 1 for down or 0 for up, so the size check
     * halves their count. For example, 0x2C,1,0x2C,0 expects exactly two events.
     */
    private void assertReceived(int... scancodeAndDown) {
        assertEquals(scancodeAndDown.length / 2, received.size());
        for (int i = 0; i < received.size(); i++) {
            assertArrayEquals(new int[]{scancodeAndDown[2 * i], scancodeAndDown[2 * i + 1]}, received.get(i));
        }
    }

    @Test
    public void keyCodesMapToSet1Scancodes() {
        assertEquals(0x1E, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_A));
        assertEquals(0x2C, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_Z));
        assertEquals(0x02, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_1));
        assertEquals(0x0B, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_0));
        assertEquals(0x1C, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_ENTER));
        assertEquals(0x3B, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_F1));
        assertEquals(0x58, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_F12));
        assertEquals(0x4A, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_NUMPAD_SUBTRACT));
        // extended keys
        assertEquals(0x14B, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(0x153, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_FORWARD_DEL));
        assertEquals(0x11D, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_CTRL_RIGHT));
        // 347 is 0x15B written in decimal, the same code that toggleMeta sends in the next test.
        assertEquals(347, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_META_LEFT));
        // no PC key
        assertEquals(0, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void clearingOnlyDropsTheLatch() {
        // Toggle and clear send only presses: if clearShift had released the latch, a 0x2A,0 pair
        // would sit between the two 0x2A,1 entries.
        assertTrue(keys.toggleShift());
        keys.clearShift();
        assertTrue(keys.toggleShift());
        assertTrue(keys.toggleMeta());
        assertReceived(0x2A, 1, 0x2A, 1, 0x15B, 1);
    }

    @Test
    public void aHeldKeyIsReleasedOnce() {
        keys.keyDown(KeyEvent.KEYCODE_Z, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Z));
        keys.keyUp();
        // The second keyUp has no held key left, so it adds nothing and the list stays at two
        // entries.
        keys.keyUp();
        assertReceived(0x2C, 1, 0x2C, 0);
    }
}
