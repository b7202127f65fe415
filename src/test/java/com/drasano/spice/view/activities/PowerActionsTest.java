package com.drasano.spice.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceDesk;
import com.drasano.spice.settings.SettingsStore;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Close desktop, power off, restart and system recovery from the toolbar, and the check that offers
 * recovery or a restart when the desk's agent has been silent for 3 minutes: the desk operations reach the
 * server (operationType 2 power off, 3 restart, 6 recovery), and a recovery is followed by the recovering
 * dialog; an agent that has spoken within the 3 minutes keeps the check quiet.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerActionsTest {
    private SpiceDesk desk;

    /** Taps an item of the toolbar's popup (2 tools, 3 exit). */
    private void popupItem(RemoteCanvasActivity canvas, int toolbarItem, int position) {
        RecyclerView main = desk.toolbar(canvas);
        desk.app.until(() -> main.getLayoutManager().findViewByPosition(toolbarItem) != null);
        main.getLayoutManager().findViewByPosition(toolbarItem).performClick();
        RecyclerView items = desk.popupItems();
        desk.app.until(() -> items.getLayoutManager().findViewByPosition(position) != null);
        items.getLayoutManager().findViewByPosition(position).performClick();
    }

    private Dialog shown() {
        desk.app.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms an exit item; the canvas closes. */
    private void exit(RemoteCanvasActivity canvas, int position) {
        popupItem(canvas, 3, position);
        ((AlertDialog) shown()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        desk.app.until(() -> canvas.isDestroyed());
    }

    /** The desk operation the server received since the last call ("" if none arrives). */
    private String operation() {
        long end = System.currentTimeMillis() + 2000;
        desk.app.until(() -> desk.desk("d-101").has("lastOperation") || System.currentTimeMillis() > end);
        synchronized (desk.app.server.data()) {
            JsonElement op = desk.desk("d-101").remove("lastOperation");
            return op == null ? "" : op.getAsString();
        }
    }

    @Test
    public void deskOperationsReachTheServer() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("d-101")) {
            this.desk = desk;
            desk.app.server.data().addProperty("bootSeconds", 0);

            exit(desk.ready(desk.open(0)), 0);
            assertEquals("close desktop", "", operation());
            exit(desk.reopen(0), 2);
            assertEquals("power off", "2", operation());
            exit(desk.reopen(0), 1);
            assertEquals("restart", "3", operation());

            RemoteCanvasActivity canvas = desk.reopen(0);
            popupItem(canvas, 2, 3);
            shown().findViewById(R.id.btn_confirm).performClick();
            desk.app.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit) != null);
            assertEquals("recovery", "6", operation());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
            desk.app.until(() -> canvas.isDestroyed());

            // the desk's agent stays silent for 3 minutes: the canvas offers recovery or a restart
            RemoteCanvasActivity silent = desk.reopen(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
            desk.app.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_recovery) != null);
            shown().findViewById(R.id.btn_recovery).performClick();
            desk.app.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit) != null);
            assertEquals("6", operation());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
            desk.app.until(silent::isDestroyed);

            // an agent that speaks keeps the check quiet
            RemoteCanvasActivity speaking = desk.reopen(0);
            desk.send("{\"version\":\"1\",\"type\":\"desktop\",\"body\":{}}");
            desk.app.until(() -> SettingsStore.getLong(speaking, "LAST_VDAGENT_MSG_TIME", -1) > 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
            Thread.sleep(500);
            desk.app.until(() -> true);
            assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_recovery));
        }
    }
}
