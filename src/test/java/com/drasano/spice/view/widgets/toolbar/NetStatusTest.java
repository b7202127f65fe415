/*
 * Replaces Android's per-uid byte counters with two static fields that the test raises, so the
 * traffic popup shows figures from known deltas. After the ping icon turns good, the test checks
 * the download and upload rates in the network popup. It then stops the NetStatusManager
 * singleton's polling and feeds it latency samples by hand, checking the icons of both bars and
 * the IPTV popup's delay. reports counts the entries in the server data whose errorCode ends in
 * 140001, while the system clock is moved in 5-minute steps between samples.
 */
package com.drasano.spice.view.widgets.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.net.TrafficStats;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceDesk;
import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

/**
 * The network popup of an open desk shows the app's traffic of the last 2 s; the ping of every 5 s sets the
 * quality icons of the toolbar and the mouse bar, the IPTV popup shows its statistics, and a latency of
 * 100 ms or more is reported to the server at most every 5 minutes. The toolbar's package is instrumented so
 * that its clock is the one the test moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NetStatusTest.Traffic.class, instrumentedPackages = "com.drasano.spice.view.widgets.toolbar")
public class NetStatusTest {
    /** The app's byte counters as Android keeps them. */
    @Implements(TrafficStats.class)
    public static class Traffic extends ShadowTrafficStats {
        /**
         * Both counters start at 1 MiB (1048576) and only ever grow; volatile makes the test's
         * updates visible to whatever thread samples them.
         */
        static volatile long sent = 1 << 20, received = 1 << 20;

        @Implementation
        protected static long getUidTxBytes(int uid) {
            return sent;
        }

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return received;
        }
    }

    private SpiceDesk desk;

    private static int icon(Drawable drawable) {
        // Gives the resource id the drawable was created from, which is compared against the
        // expected mipmaps.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private int reports() {
        synchronized (desk.app.server.data()) {
            int n = 0;
            // A server that has recorded no reports yet counts as zero.
            for (JsonElement r : desk.app.server.data().has("reports") ? desk.app.server.data().getAsJsonArray("reports") : new com.google.gson.JsonArray()) {
                n += r.getAsJsonObject().get("errorCode").getAsString().endsWith("140001") ? 1 : 0;
            }
            return n;
        }
    }

    @Test
    public void trafficPingQualityAndSlowPingReports() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("d-101")) {
            this.desk = desk;
            RemoteCanvasActivity canvas = desk.ready(desk.open(0));
            RecyclerView toolbar = desk.toolbar(canvas);
            RecyclerView mouseBar = canvas.findViewById(R.id.rv_mouse);
            // Waits until the mouse bar shows its single ping item and the toolbar its 5 items,
            // before any child is cast or clicked.
            desk.app.until(() -> mouseBar.getChildCount() == 1 && toolbar.getChildCount() == 5);
            TextView ping = (TextView) mouseBar.getChildAt(0);
            desk.app.until(() -> icon(ping.getCompoundDrawables()[1]) == R.mipmap.toolbar_ping_good_new);

            toolbar.getChildAt(0).performClick();
            View popup = desk.popup();
            // 400 KiB (409600 bytes) received within the 2 s window reads as 200.00KB, and 2 KiB
            // sent reads as 1.00KB.
            Traffic.received += 400 << 10;
            Traffic.sent += 2 << 10;
            // The popup refreshes on its own schedule, so the test waits for the expected text
            // instead of reading it once.
            desk.app.until(() -> ((TextView) popup.findViewById(R.id.tv_net_down)).getText().toString()
                    .equals(canvas.getString(R.string.spice_toolbar_net_speed_down, "200.00KB")));
            assertEquals(canvas.getString(R.string.spice_toolbar_net_speed_up, "1.00KB"), ((TextView) popup.findViewById(R.id.tv_net_up)).getText().toString());
            popup.findViewById(R.id.iv_close).performClick();

            // 5 minutes on, the network gets slow (the samples come from the test, the polling stopped)
            ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
            // An IPTV popup created by the test itself, shown at the root's centre, so its delay
            // field can be read.
            ToolBarIptvNetStatusPopup iptv = new ToolBarIptvNetStatusPopup(canvas, "");
            iptv.show(canvas.findViewById(R.id.fl_remote_canvas_activity_root_view), Gravity.CENTER, 0, 0);
            NetStatusManager net = NetStatusManager.getInstance(canvas, "");
            net.stopPolling();
            // Counted after polling stops, so only reports caused by the samples below add to it.
            int before = reports();
            // 150 ms is 100 ms or more: both bars switch to the "just" icons and one report is
            // expected.
            net.stats.addSample(150);
            net.notifyListeners();
            desk.app.until(() -> icon(((TextView) mouseBar.getChildAt(0)).getCompoundDrawables()[1]) == R.mipmap.toolbar_ping_just_new
                    && icon(((ImageView) toolbar.getChildAt(0).findViewById(R.id.img)).getDrawable()) == R.mipmap.toolbar_ping_just);
            desk.app.until(() -> reports() == before + 1);
            // 300 ms turns the mouse bar icon fatal, but it comes within 5 minutes of the last
            // report, so the count stays the same.
            net.stats.addSample(300);
            net.notifyListeners();
            desk.app.until(() -> icon(((TextView) mouseBar.getChildAt(0)).getCompoundDrawables()[1]) == R.mipmap.toolbar_ping_fatal_new);
            assertTrue(((TextView) iptv.getContentView().findViewById(R.id.tv_delay)).getText().toString().contains("300.00"));
            // With another 5 minutes passed, the 120 ms sample is due for a report again.
            ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
            net.stats.addSample(120);
            net.notifyListeners();
            desk.app.until(() -> reports() >= before + 2);
            // Gives a late report time to arrive before the exact count is checked.
            Thread.sleep(500);
            assertEquals("the 300 ms within 5 minutes is not reported", before + 2, reports());
        }
    }
}
