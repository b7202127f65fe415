package com.privevik.itrdc.clouddesk.desktop.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the machine of a desk, for the SPICE stand-in to connect to. It listens on a free port of
 * 127.0.0.1, which it writes into the server data's desk as its spicePort; {@link #send} writes a line of the
 * desk's agent to the session. {@link #open} opens the desk from the list up to the canvas' toolbar,
 * {@link #closeDesk} ends it.
 */
public class FakeDesk implements AutoCloseable {
    private final ServerSocket socket;
    private final LinkedBlockingQueue<Socket> links = new LinkedBlockingQueue<>();

    public FakeDesk(JsonObject desk) throws IOException {
        socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        desk.addProperty("spicePort", socket.getLocalPort());
        Thread accept = new Thread(() -> {
            try {
                while (true) links.add(socket.accept());
            } catch (IOException closed) {
                // close() ends the loop
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    /** Taps the list's row and waits for the connected session's toolbar; returns its items. */
    public static RecyclerView open(AppFlow app, int row) {
        ListView rows = app.top().findViewById(R.id.lv_desk);
        app.until(() -> rows.getChildCount() > row);
        rows.performItemClick(rows.getChildAt(row), row, row);
        RemoteCanvasActivity canvas = app.until(RemoteCanvasActivity.class);
        app.until(() -> canvas.getToolBar().getChildCount() > 0 && ((RecyclerView) canvas.getToolBar().getChildAt(0)).getChildCount() > 0);
        return (RecyclerView) canvas.getToolBar().getChildAt(0);
    }

    /** Ends the open desk (the canvas); returns the list that the end opens. */
    public static CloudDeskListActivity closeDesk(AppFlow app) {
        int started = app.started.size();
        app.top().finish();
        app.until(() -> app.started.size() > started && app.top() instanceof CloudDeskListActivity);
        return (CloudDeskListActivity) app.top();
    }

    /** Taps item i of the last popup that the toolbar opened (laid out first: popups aren't drawn here). */
    public static void tapPopupItem(AppFlow app, int i) {
        PopupWindow popup = shadowOf(app.app).getLatestPopupWindow();
        RecyclerView items = popup.getContentView().findViewById(com.drasano.aSPICE.R.id.rv_toolbar_pop);
        items.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 600, 2000);
        items.getChildAt(i).performClick();
    }

    public void send(String line) throws InterruptedException {
        Socket link = links.take();
        links.add(link);
        try {
            link.getOutputStream().write((line + "\n").getBytes(StandardCharsets.UTF_8));
            link.getOutputStream().flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
        for (Socket link : links) link.close();
    }
}
