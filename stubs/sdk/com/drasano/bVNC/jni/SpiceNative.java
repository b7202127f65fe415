package com.drasano.bVNC.jni;

import android.graphics.Bitmap;
import android.view.Surface;

import com.drasano.spice.input.SpiceCallbacks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the native SPICE library (libspice.so with its GStreamer video path), which cannot be
 * had: a plain renderer and remote machine, no SPICE protocol and no TLS. connect() opens a TCP
 * connection to ADDRESS:PORT and reports an error when nothing listens there. The remote machine has
 * a framebuffer (1280x720 until a resolution is requested) that it repaints every second, a 32x32
 * arrow cursor, and it records every key and pointer event it receives so that a test can read them
 * back. Each line of text that the remote machine sends is a message of its desk agent (vdagent),
 * handed on as it is. Like a SPICE server, the desk serves one client: when it ends the session
 * (another login took the desk) that is reported as onDisconnect; a broken connection as an error, a
 * requested disconnect as onClosed.
 */
public class SpiceNative {
    private static volatile SpiceNative last;

    private final SpiceCallbacks callbacks;
    /** Every key event received: {scancode, 1 for down or 0 for up}. */
    public final List<int[]> keyEvents = new CopyOnWriteArrayList<>();
    /** Every pointer event received: {x, y, buttons}. */
    public final List<int[]> pointerEvents = new CopyOnWriteArrayList<>();
    private volatile Socket socket;
    private volatile boolean paused;
    private int width = 1280;
    private int height = 720;
    private int[] frame = new int[width * height];
    private int frames;
    private int pointerX;
    private int pointerY;

    public SpiceNative(SpiceCallbacks callbacks) {
        this.callbacks = callbacks;
        last = this;
    }

    /** The session created last. */
    public static SpiceNative last() {
        return last;
    }

    /** The video surface; the stand-in sends no video stream, so it is not kept. */
    public static void setSurface(int displayWidth, Surface videoSurface) {
    }

    public synchronized void connect(String host, int port, String caCertPath, String certSubject,
                                     String clientCertPath, String clientKeyPath, String password) {
        if (socket == null) {
            Socket s = new Socket();
            socket = s;
            new Thread(() -> run(s, host, port), "spice-session").start();
        }
    }

    private void run(Socket s, String host, int port) {
        try {
            s.connect(new InetSocketAddress(host, port), 5000);
            s.setSoTimeout(1000);
            repaint();
            callbacks.onConnected();
            callbacks.onDrawFrame(0, 0, width(), height(), 32);
            callbacks.onCursorUpdate(0, 0, 32);
            InputStream in = s.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            while (true) {
                try {
                    int b = in.read();
                    if (b < 0) {
                        if (socket == s) {
                            socket = null;
                            close(s);
                            callbacks.onDisconnect();
                        }
                        return;
                    } else if (b != '\n') {
                        line.write(b);
                    } else {
                        callbacks.onAgentMessage(line.toString("UTF-8"));
                        line.reset();
                    }
                } catch (SocketTimeoutException tick) {
                    if (!paused) {
                        repaint();
                        callbacks.onRegionUpdate(0, 0, width(), height());
                    }
                }
            }
        } catch (IOException e) {
            if (socket == s) {
                socket = null;
                close(s);
                callbacks.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    public synchronized void disconnect() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            close(s);
            callbacks.onClosed();
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void sendKey(int scancode, boolean down) {
        keyEvents.add(new int[]{scancode, down ? 1 : 0});
    }

    public synchronized void sendPointer(int x, int y, int buttons) {
        pointerEvents.add(new int[]{x, y, buttons});
        pointerX = x;
        pointerY = y;
    }

    public void requestResolution(int w, int h) {
        synchronized (this) {
            width = w;
            height = h;
            frame = new int[w * h];
            repaint();
        }
        callbacks.onDrawFrame(0, 0, w, h, 32);
    }

    public synchronized int width() {
        return width;
    }

    public synchronized int height() {
        return height;
    }

    /** The remote screen: a background that changes shade every frame and a square at the pointer. */
    private synchronized void repaint() {
        frames++;
        Arrays.fill(frame, 0xFF203060 | ((frames * 24) & 0xFF) << 8);
        for (int y = Math.max(0, pointerY); y < Math.min(height, pointerY + 16); y++) {
            Arrays.fill(frame, y * width + Math.max(0, pointerX), y * width + Math.min(width, pointerX + 16), 0xFFFFFFFF);
        }
    }

    /** Copies a region of the remote screen into the bitmap, clipped to both. */
    public synchronized void paint(Bitmap bitmap, int x, int y, int w, int h) {
        w = Math.min(w, Math.min(width, bitmap.getWidth()) - x);
        h = Math.min(h, Math.min(height, bitmap.getHeight()) - y);
        if (w > 0 && h > 0) {
            bitmap.setPixels(frame, y * width + x, width, x, y, w, h);
        }
    }

    /** The cursor: a white arrow with a black edge, hot spot at its tip; size gets width and height. */
    public int[] cursor(int[] size) {
        size[0] = 32;
        size[1] = 32;
        int[] pixels = new int[32 * 32];
        for (int y = 0; y < 24; y++) {
            for (int x = 0; x <= y / 2; x++) {
                pixels[y * 32 + x] = x == 0 || x == y / 2 || y == 23 ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return pixels;
    }
}
