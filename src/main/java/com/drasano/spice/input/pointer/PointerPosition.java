package com.drasano.spice.input.pointer;

import com.drasano.spice.connection.SpiceConnection;
import com.drasano.spice.view.widgets.RemoteCanvas;

/**
 * The remote pointer in framebuffer pixels and the buttons held down. Every change is sent to the
 * session with the button mask: 1 left, 2 middle, 4 right, 8 wheel up, 16 wheel down.
 */
public class PointerPosition {
    public static final int BUTTON_LEFT = 1;
    public static final int BUTTON_MIDDLE = 2;
    public static final int BUTTON_RIGHT = 4;
    public static final int WHEEL_UP = 8;
    public static final int WHEEL_DOWN = 16;

    private final RemoteCanvas canvas;
    private int x;
    private int y;
    private int buttons;

    public PointerPosition(RemoteCanvas canvas) {
        this.canvas = canvas;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    /**
     * Moves the pointer, kept inside the framebuffer, with the buttons that are held.
     */
    public void moveMouse(int x, int y, int metaState) {
        SpiceConnection conn = canvas.communicator;
        if (conn == null) {
            return;
        }
        this.x = Math.max(0, Math.min(x, conn.framebufferWidth() - 1));
        this.y = Math.max(0, Math.min(y, conn.framebufferHeight() - 1));
        conn.writePointerEvent(this.x, this.y, metaState, buttons);
        canvas.cursorMoved(this.x, this.y);
    }

    /**
     * Presses or releases a button where the pointer is.
     */
    public void press(int button, boolean down, int metaState) {
        buttons = down ? buttons | button : buttons & ~button;
        moveMouse(x, y, metaState);
        if (down) {
            canvas.showPressMarker(x, y);
        }
    }

    public boolean isPressed(int button) {
        return (buttons & button) != 0;
    }

    public void click(int button, int metaState) {
        press(button, true, metaState);
        press(button, false, metaState);
    }
}
