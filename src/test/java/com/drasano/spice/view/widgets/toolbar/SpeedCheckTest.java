/*
 * Opens the canvas of desk d-101, waits for its five-item toolbar, taps the first item and then
 * the popup's network-check entry, and waits for the result dialog. The dialog's download and
 * upload speeds must read as positive numbers, its delay as a non-negative one, and its state text
 * must equal the network_nice string.
 */
package com.drasano.spice.view.widgets.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

/**
 * The network check of the network popup runs upload, download and 5 latency rounds against the desk's
 * speed-test server (the stand-in server's, at the address the desk's data gives) and shows what it measured.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedCheckTest {

    /**
     * Parses the text of a dialog view as a float; an empty or non-numeric text makes
     * Float.parseFloat throw NumberFormatException, which fails the test.
     */
    private static float number(Dialog dialog, int id) {
        return Float.parseFloat(((TextView) dialog.findViewById(id)).getText().toString());
    }

    @Test
    public void theCheckMeasuresAgainstTheDesksSpeedTestServer() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("d-101")) {
            RemoteCanvasActivity canvas = desk.ready(desk.open(0));
            RecyclerView toolbar = desk.toolbar(canvas);
            // Waits for all five toolbar items, so that child 0 exists before it is tapped.
            desk.app.until(() -> toolbar.getChildCount() == 5);
            toolbar.getChildAt(0).performClick();
            View popup = desk.popup();
            popup.findViewById(R.id.tv_checknet).performClick();

            desk.app.until(() -> ShadowDialog.getLatestDialog() instanceof NetCheckResultDialog);
            Dialog result = ShadowDialog.getLatestDialog();
            assertTrue(number(result, R.id.tv_down_speed) > 0);
            assertTrue(number(result, R.id.tv_up_speed) > 0);
            assertTrue(number(result, R.id.tv_delay) >= 0);
            assertEquals(canvas.getString(R.string.network_nice), ((TextView) result.findViewById(R.id.tv_net_state)).getText().toString());
        }
    }
}
