package com.drasano.bVNC;

import android.graphics.Bitmap;
import android.view.Surface;

import com.drasano.bVNC.jni.SpiceNative;
import com.drasano.spice.connection.ConnectionSettings;
import com.drasano.spice.connection.SpiceConnection;
import com.drasano.spice.input.SpiceCallbacks;
import com.drasano.spice.input.TouchListener;

/**
 * The Java side of a SPICE session. Protocol, decoding and TLS live in the native library
 * (SpiceNative); this class hands it the connection settings and the input, and reads the screen
 * and the cursor back for the canvas. The outcome of connect() arrives through the callbacks.
 */
public class SpiceCommunicator implements SpiceConnection {
    private final ConnectionSettings settings;
    private final SpiceNative session;
    private boolean normalProtocol;

    public SpiceCommunicator(ConnectionSettings settings, SpiceCallbacks callbacks) {
        this.settings = settings;
        this.session = new SpiceNative(callbacks);
    }

    /** The stand-in's native side has no video stream to report on, so the listener is not kept. */
    public static void setSurfaceListener(TouchListener listener) {
    }

    public static void NativeSetSurface(int displayWidth, Surface surface) {
        SpiceNative.setSurface(displayWidth, surface);
    }

    public void connect() {
        session.connect(settings.getAddress(), settings.getPort(), settings.getCaCertPath(), settings.getCertSubject(),
                settings.getClientCertPath(), settings.getClientKeyPath(), settings.getPassword());
    }

    public void disconnect() {
        session.disconnect();
    }

    public void sendKeyEvent(boolean down, int scanCode) {
        session.sendKey(scanCode, down);
    }

    @Override
    public void writeKeyEvent(int keyCode, int scanCode, boolean keyDown) {
        sendKeyEvent(keyDown, scanCode);
    }

    /**
     * The last argument is the button mask: 1 left, 2 middle, 4 right, 8 wheel up, 16 wheel down.
     */
    @Override
    public void writePointerEvent(int x, int y, int metaState, int buttons) {
        session.sendPointer(x, y, buttons);
    }

    @Override
    public void requestResolution(int width, int height) {
        session.requestResolution(width, height);
    }

    @Override
    public int framebufferWidth() {
        return session.width();
    }

    @Override
    public int framebufferHeight() {
        return session.height();
    }

    @Override
    public boolean isInNormalProtocol() {
        return normalProtocol;
    }

    @Override
    public void setIsInNormalProtocol(boolean isInNormalProtocol) {
        normalProtocol = isInNormalProtocol;
    }

    @Override
    public void close() {
        session.disconnect();
    }

    @Override
    public void setAppStatus(int pause) {
        session.setPaused(pause != 0);
    }

    /** Copies a region of the remote screen into the bitmap. */
    public void updateBitmap(Bitmap bitmap, int x, int y, int width, int height) {
        session.paint(bitmap, x, y, width, height);
    }

    /** The cursor image; size receives its width and height. */
    public int[] getCursor(int[] size) {
        return session.cursor(size);
    }
}
