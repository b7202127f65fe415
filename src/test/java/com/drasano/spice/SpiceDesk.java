package com.drasano.spice;

import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasano.bVNC.jni.SpiceNative;
import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the remote-desktop jobs: the app ({@link #app}, an {@link AppFlow}) and a remote desk
 * that the SPICE stand-in connects to, a local socket that the stand-in server's data gives as the SPICE port
 * of a desk. Like a SPICE server the desk serves one client: a new connection ends the one before it.
 * {@link #open} walks a user from the start to the desk's session: login, a tap on the desk's row, the ad,
 * the connection. {@link #remote()} is the stand-in's remote machine with the input it received, {@link #send}
 * speaks as the desk's agent. {@link #toolbar} is the canvas' toolbar (its items), {@link #popup()} the popup
 * that one of them opened last.
 */
public class SpiceDesk implements AutoCloseable {
    public final AppFlow app = AppFlow.start();
    public final ServerSocket socket;
    /** the desk's connections, in order */
    public final BlockingQueue<Socket> sessions = new LinkedBlockingQueue<>();
    private volatile Socket current;
    /** the desk list that opened the desk */
    public CloudDeskListActivity list;

    /** Listens as the desks of stubs/server/data.json with these ids (which are also set running). */
    public SpiceDesk(String... desktopIds) {
        try {
            socket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String id : desktopIds) {
            desk(id).addProperty("spicePort", socket.getLocalPort());
            desk(id).addProperty("status", "1");
        }
        Thread acceptor = new Thread(() -> {
            try {
                Socket last = null;
                while (true) {
                    Socket next = socket.accept();
                    if (last != null) {
                        last.close();
                    }
                    sessions.add(last = current = next);
                }
            } catch (IOException closed) {
                // close() ended the desk
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** A desk of the server's data. */
    public JsonObject desk(String desktopId) {
        synchronized (app.server.data()) {
            for (JsonElement d : app.server.data().getAsJsonArray("desktops")) {
                if (desktopId.equals(d.getAsJsonObject().get("desktopId").getAsString())) {
                    return d.getAsJsonObject();
                }
            }
        }
        throw new IllegalArgumentException(desktopId);
    }

    /** Logs zhangsan in and taps the row of the desk list; returns the canvas as it opens. */
    public RemoteCanvasActivity open(int row) {
        app.toLogin();
        list = app.login("zhangsan", "Abc12345");
        tap(row);
        return app.until(RemoteCanvasActivity.class);
    }

    /**
     * From the login screen's try-out link: the order page's choice of desk type 1 (its script calls the app's
     * bridge) signs the device's SIM line (zhangsan's number) in and opens a try-out desk; returns the canvas as
     * it opens.
     */
    public RemoteCanvasActivity openTryout() {
        app.toLogin();
        shadowOf(app.app.getSystemService(TelephonyManager.class)).setLine1Number("13800000001");
        app.click(R.id.tv_load_visitor);
        app.agree();
        app.selectTryoutType("1");
        return app.until(RemoteCanvasActivity.class);
    }

    /** From the desk list on top, taps the row again; returns the canvas once it shows the session. */
    public RemoteCanvasActivity reopen(int row) {
        list = app.until(CloudDeskListActivity.class);
        tap(row);
        return ready(app.until(RemoteCanvasActivity.class));
    }

    /** Waits until the ad is over and the canvas shows the session. */
    public RemoteCanvasActivity ready(RemoteCanvasActivity canvas) {
        app.until(() -> canvas.findViewById(com.privevik.itrdc.uimiddle.R.id.tv_ad_countdown) == null
                && canvas.getCanvas().isConnected() && canvas.getCanvas().renderer != null);
        return canvas;
    }

    /** A tap on a row of the desk list (which may lie under the canvas). */
    public void tap(int row) {
        ListView rows = list.findViewById(R.id.lv_desk);
        app.until(() -> rows.getChildCount() > row);
        rows.performItemClick(rows.getChildAt(row), row, row);
    }

    /** The list of the canvas' toolbar items (as it is: empty until the session has connected). */
    public RecyclerView toolbar(RemoteCanvasActivity canvas) {
        return (RecyclerView) canvas.getToolBar().getChildAt(0);
    }

    /**
     * Waits until the canvas' toolbar shows its items, which the connected session sets up, and the desk has
     * taken the session's connection (so that {@link #send} reaches it); returns the items' list.
     */
    public RecyclerView toolbarShown(RemoteCanvasActivity canvas) {
        app.until(() -> canvas.getToolBar().getChildCount() > 0 && toolbar(canvas).getChildCount() > 0 && current != null);
        return toolbar(canvas);
    }

    /** The content of the popup that a toolbar item opened last. */
    public View popup() {
        return shadowOf(app.app).getLatestPopupWindow().getContentView();
    }

    /** The item list of the toolbar's last popup (tools, exit). */
    public RecyclerView popupItems() {
        return popup().findViewById(com.drasano.aSPICE.R.id.rv_toolbar_pop);
    }

    /** Taps item i of the toolbar's last popup (laid out first: popups aren't drawn here). */
    public void tapPopupItem(int i) {
        RecyclerView items = popupItems();
        items.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 600, 2000);
        items.getChildAt(i).performClick();
    }

    /** The next connection the desk accepts (within 5 s), or null. */
    public Socket nextSession() {
        try {
            return sessions.poll(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A line of the desk's agent (vdagent) to the session. */
    public void send(String line) throws IOException {
        current.getOutputStream().write((line + "\n").getBytes(StandardCharsets.UTF_8));
    }

    public SpiceNative remote() {
        return SpiceNative.last();
    }

    @Override
    public void close() throws IOException {
        socket.close();
        app.close();
    }
}
