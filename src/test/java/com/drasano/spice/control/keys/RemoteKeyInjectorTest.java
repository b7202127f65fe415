package com.drasano.spice.control.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Android key codes reach the SPICE stand-in as PC set-1 scancodes, extended keys as 0x100 + code. */
@RunWith(RobolectricTestRunner.class)
public class RemoteKeyInjectorTest {
    private RemoteKeyInjector keys;
    private List<int[]> received;

    @Before
    public void setUp() {
        keys = new RemoteKeyInjector(new SpiceCommunicator(new ConnectionParams(null, null), null));
        received = SpiceNative.last().keyEvents;
    }

    private void press(int keyCode) {
        keys.injectKey(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        keys.injectKey(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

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
        assertEquals(347, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_META_LEFT));
        // no PC key
        assertEquals(0, RemoteKeyInjector.scancode(KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void aKeyIsSentDownThenUp() {
        press(KeyEvent.KEYCODE_A);
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertFalse(keys.injectKey(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertReceived(0x1E, 1, 0x1E, 0, 0x148, 1, 0x148, 0);
    }

    @Test
    public void latchedModifiersWrapACombination() {
        assertTrue(keys.toggleCtrl());
        assertTrue(keys.toggleAlt());
        press(KeyEvent.KEYCODE_FORWARD_DEL);
        assertFalse(keys.toggleAlt());
        assertFalse(keys.toggleCtrl());
        assertReceived(0x1D, 1, 0x38, 1, 0x153, 1, 0x153, 0, 0x38, 0, 0x1D, 0);
    }

    @Test
    public void clearingOnlyDropsTheLatch() {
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
        keys.keyUp();
        assertReceived(0x2C, 1, 0x2C, 0);
    }
}
