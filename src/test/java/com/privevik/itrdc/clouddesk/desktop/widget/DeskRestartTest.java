/*
 * Taps the first row's restart icon twice. Cancelling leaves the server-side status at "1";
 * confirming brings the success toast, after which the status is "2". desk is a live object in the
 * server data, so its status shows what the restart request changed.
 */
package com.privevik.itrdc.clouddesk.desktop.widget;

import android.app.AlertDialog;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** A row's restart icon asks first; cancelled nothing happens, confirmed the desk restarts. */
@RunWith(RobolectricTestRunner.class)
public class DeskRestartTest {

    @Test
    public void restartAfterConfirmation() {
        try (AppFlow app = AppFlow.start()) {
            JsonObject desk = app.server.data().getAsJsonArray("desktops").get(0).getAsJsonObject();
            app.toLogin();
            ListView rows = app.login("zhangsan", "Abc12345").findViewById(R.id.lv_desk);
            app.until(() -> rows.getChildCount() == 2);

            rows.getChildAt(0).findViewById(R.id.iv_show).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            app.until(() -> true);
            assertEquals("1", desk.get("status").getAsString());

            rows.getChildAt(0).findViewById(R.id.iv_show).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The restart request is asynchronous; waiting for the success toast puts the status
            // check after the server has handled it.
            app.untilToast(app.app.getString(R.string.tip_restart_desk_success));
            assertEquals("2", desk.get("status").getAsString());
        }
    }
}
