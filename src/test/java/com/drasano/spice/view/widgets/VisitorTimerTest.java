/*
 * Grants the first user of the server data a 90 s tryout, then opens a tryout desk. It checks that
 * the notice and the desk's label show the same time left and that the exit popup holds a single
 * item. Sixty seconds of main-looper time must move the label down by at least 60, and 30 more
 * must bring the end notice with the canvas disconnected. Confirming that notice closes the
 * canvas.
 */
package com.drasano.spice.view.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceDesk;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A try-out desk: the visitor is told the time left, which the desk's label counts down, finds no restart
 * or power off among the exit items, and the session ends when the time is up.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorTimerTest {

    /**
     * Reads the text of a TextView by id; an id that is missing or not a TextView throws.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theTryoutEndsWhenItsTimeIsUp() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("t-901")) {
            // Takes the data object's monitor, as the other reads and writes of server data in
            // these tests do.
            synchronized (desk.app.server.data()) {
                // The tryoutSeconds value must be set before openTryout, since the notice already
                // reports it.
                desk.app.server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("tryoutSeconds", 90);
            }
            RemoteCanvasActivity canvas = desk.ready(desk.openTryout());
            desk.app.until(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(com.privevik.itrdc.uimiddle.R.id.tv_content) != null);
            String timeLeft = text(ShadowDialog.getLatestDialog(), com.privevik.itrdc.uimiddle.R.id.tv_content);
            // The notice may be shown a second after the grant, so both 89 and 90 match the
            // formatted string.
            assertTrue(timeLeft, timeLeft.matches(canvas.getString(R.string.spice_visitor_time, "(89|90)")));
            TextView label = canvas.findViewById(R.id.tv_visitor_time);
            assertEquals(View.VISIBLE, label.getVisibility());
            assertEquals("the label shows the notice's time", timeLeft, label.getText().toString());
            ShadowDialog.getLatestDialog().findViewById(com.privevik.itrdc.uimiddle.R.id.tv_sure).performClick();

            RecyclerView toolbar = desk.toolbar(canvas);
            desk.app.until(() -> toolbar.getChildCount() == 5);
            // Child 3 opens the exit items.
            toolbar.getChildAt(3).performClick();
            RecyclerView exits = desk.popupItems();
            assertEquals("close desktop only", 1, exits.getAdapter().getItemCount());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            desk.app.until(() -> !label.getText().toString().equals(timeLeft));
            // Keeps only the digits of the label. For example, a notice of 90 means that after the
            // 60 s tick the label must be between 1 and 30.
            int left = Integer.parseInt(label.getText().toString().replaceAll("\\D", ""));
            assertTrue("after a tick: " + label.getText(), left > 0 && left <= Integer.parseInt(timeLeft.replaceAll("\\D", "")) - 60);
            // The remaining 30 s use up the 90 s, so the end notice must appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            desk.app.until(() -> ShadowDialog.getLatestDialog().isShowing() && text(ShadowDialog.getLatestDialog(),
                    com.privevik.itrdc.uimiddle.R.id.tv_content).equals(canvas.getString(R.string.spice_visitor_time_end)));
            assertTrue(!canvas.getCanvas().isConnected());
            ShadowDialog.getLatestDialog().findViewById(com.privevik.itrdc.uimiddle.R.id.tv_sure).performClick();
            desk.app.until(canvas::isDestroyed);
        }
    }
}
