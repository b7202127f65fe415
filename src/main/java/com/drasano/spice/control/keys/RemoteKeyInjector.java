package com.drasano.spice.control.keys;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.drasano.spice.connection.SpiceConnection;

/**
 * Turns Android key codes into PC set-1 scancodes (extended keys as 0x100 + code) and sends them to
 * the session. Shift, Ctrl, Alt and Win can be latched: toggling one on sends its key-down, toggling
 * it off sends its key-up, and the clear methods only drop the local flag.
 */
public class RemoteKeyInjector {
    private static final int[] SCANCODES = new int[320];

    static {
        int[] letters = {0x1E, 0x30, 0x2E, 0x20, 0x12, 0x21, 0x22, 0x23, 0x17, 0x24, 0x25, 0x26, 0x32,
                0x31, 0x18, 0x19, 0x10, 0x13, 0x1F, 0x14, 0x16, 0x2F, 0x11, 0x2D, 0x15, 0x2C};
        int[] numpad = {0x52, 0x4F, 0x50, 0x51, 0x4B, 0x4C, 0x4D, 0x47, 0x48, 0x49};
        for (int i = 0; i < 26; i++) {
            SCANCODES[KeyEvent.KEYCODE_A + i] = letters[i];
        }
        for (int i = 0; i < 10; i++) {
            SCANCODES[KeyEvent.KEYCODE_0 + i] = i == 0 ? 0x0B : 1 + i;
            SCANCODES[KeyEvent.KEYCODE_F1 + i] = 0x3B + i;
            SCANCODES[KeyEvent.KEYCODE_NUMPAD_0 + i] = numpad[i];
        }
        int[] pairs = {
                KeyEvent.KEYCODE_ESCAPE, 0x01, KeyEvent.KEYCODE_MINUS, 0x0C, KeyEvent.KEYCODE_EQUALS, 0x0D,
                KeyEvent.KEYCODE_DEL, 0x0E, KeyEvent.KEYCODE_TAB, 0x0F, KeyEvent.KEYCODE_LEFT_BRACKET, 0x1A,
                KeyEvent.KEYCODE_RIGHT_BRACKET, 0x1B, KeyEvent.KEYCODE_ENTER, 0x1C, KeyEvent.KEYCODE_CTRL_LEFT, 0x1D,
                KeyEvent.KEYCODE_SEMICOLON, 0x27, KeyEvent.KEYCODE_APOSTROPHE, 0x28, KeyEvent.KEYCODE_GRAVE, 0x29,
                KeyEvent.KEYCODE_SHIFT_LEFT, 0x2A, KeyEvent.KEYCODE_BACKSLASH, 0x2B, KeyEvent.KEYCODE_COMMA, 0x33,
                KeyEvent.KEYCODE_PERIOD, 0x34, KeyEvent.KEYCODE_SLASH, 0x35, KeyEvent.KEYCODE_SHIFT_RIGHT, 0x36,
                KeyEvent.KEYCODE_NUMPAD_MULTIPLY, 0x37, KeyEvent.KEYCODE_ALT_LEFT, 0x38, KeyEvent.KEYCODE_SPACE, 0x39,
                KeyEvent.KEYCODE_CAPS_LOCK, 0x3A, KeyEvent.KEYCODE_F11, 0x57, KeyEvent.KEYCODE_F12, 0x58,
                KeyEvent.KEYCODE_NUM_LOCK, 0x45, KeyEvent.KEYCODE_SCROLL_LOCK, 0x46,
                KeyEvent.KEYCODE_NUMPAD_SUBTRACT, 0x4A, KeyEvent.KEYCODE_NUMPAD_ADD, 0x4E, KeyEvent.KEYCODE_NUMPAD_DOT, 0x53,
                // extended keys
                KeyEvent.KEYCODE_NUMPAD_ENTER, 0x11C, KeyEvent.KEYCODE_CTRL_RIGHT, 0x11D,
                KeyEvent.KEYCODE_NUMPAD_DIVIDE, 0x135, KeyEvent.KEYCODE_SYSRQ, 0x137, KeyEvent.KEYCODE_ALT_RIGHT, 0x138,
                KeyEvent.KEYCODE_MOVE_HOME, 0x147, KeyEvent.KEYCODE_DPAD_UP, 0x148, KeyEvent.KEYCODE_PAGE_UP, 0x149,
                KeyEvent.KEYCODE_DPAD_LEFT, 0x14B, KeyEvent.KEYCODE_DPAD_RIGHT, 0x14D, KeyEvent.KEYCODE_MOVE_END, 0x14F,
                KeyEvent.KEYCODE_DPAD_DOWN, 0x150, KeyEvent.KEYCODE_PAGE_DOWN, 0x151, KeyEvent.KEYCODE_INSERT, 0x152,
                KeyEvent.KEYCODE_FORWARD_DEL, 0x153, KeyEvent.KEYCODE_META_LEFT, 0x15B, KeyEvent.KEYCODE_META_RIGHT, 0x15C};
        for (int i = 0; i < pairs.length; i += 2) {
            SCANCODES[pairs[i]] = pairs[i + 1];
        }
    }

    private final SpiceConnection conn;
    private boolean shift, ctrl, alt, meta;
    /** The key pressed by keyDown and not yet released by keyUp, or -1. */
    private int heldKey = -1;

    public RemoteKeyInjector(SpiceConnection conn) {
        this.conn = conn;
    }

    /**
     * The set-1 scancode of an Android key code, or 0 for a key the remote keyboard lacks.
     */
    public static int scancode(int keyCode) {
        return keyCode >= 0 && keyCode < SCANCODES.length ? SCANCODES[keyCode] : 0;
    }

    private boolean send(int keyCode, boolean down) {
        int scanCode = scancode(keyCode);
        if (scanCode == 0) {
            return false;
        }
        conn.writeKeyEvent(keyCode, scanCode, down);
        return true;
    }

    /**
     * Sends the event as it comes. ACTION_MULTIPLE carries either text from an input method, sent as
     * the key events of the virtual keyboard map, or a repeated key.
     */
    public boolean injectKey(int keyCode, KeyEvent evt) {
        if (evt.getAction() != KeyEvent.ACTION_MULTIPLE) {
            return send(keyCode, evt.getAction() == KeyEvent.ACTION_DOWN);
        }
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN && evt.getCharacters() != null) {
            KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(evt.getCharacters().toCharArray());
            for (int i = 0; events != null && i < events.length; i++) {
                injectKey(events[i].getKeyCode(), events[i]);
            }
            return events != null;
        }
        boolean sent = false;
        for (int i = 0; i < Math.max(1, evt.getRepeatCount()); i++) {
            sent = send(keyCode, true) && send(keyCode, false);
        }
        return sent;
    }

    /** Presses a key and holds it until keyUp. */
    public void keyDown(int keyCode, KeyEvent evt) {
        if (send(keyCode, true)) {
            heldKey = keyCode;
        }
    }

    /** Releases the key held by keyDown, if any. */
    public void keyUp() {
        if (heldKey >= 0) {
            send(heldKey, false);
            heldKey = -1;
        }
    }

    public boolean toggleShift() {
        shift = !shift;
        send(KeyEvent.KEYCODE_SHIFT_LEFT, shift);
        return shift;
    }

    public boolean toggleCtrl() {
        ctrl = !ctrl;
        send(KeyEvent.KEYCODE_CTRL_LEFT, ctrl);
        return ctrl;
    }

    public boolean toggleAlt() {
        alt = !alt;
        send(KeyEvent.KEYCODE_ALT_LEFT, alt);
        return alt;
    }

    public boolean toggleMeta() {
        meta = !meta;
        send(KeyEvent.KEYCODE_META_LEFT, meta);
        return meta;
    }

    public void clearShift() {
        shift = false;
    }

    public void clearCtrl() {
        ctrl = false;
    }

    public void clearAlt() {
        alt = false;
    }

    public void clearMeta() {
        meta = false;
    }
}
