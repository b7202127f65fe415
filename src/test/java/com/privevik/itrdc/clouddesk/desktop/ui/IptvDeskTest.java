/*
 * Switches the device to television UI mode and changes the server's spice internalHost between
 * two openings of the first desk. A reachable host puts the internal address into the canvas
 * connection; an unreachable one makes it fall back to 127.0.0.1. Finally, the list's account menu
 * leads to AboutIptvActivity.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.app.UiModeManager;
import android.content.ContentValues;
import android.content.res.Configuration;
import android.widget.ListView;

import com.drasano.spice.settings.SettingsStore;
import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.MyAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * On IPTV a ping of the desk's internal address decides between the internal and the external route, and
 * the account page's about (a desk open before) is the IPTV one.
 */
@RunWith(RobolectricTestRunner.class)
public class IptvDeskTest {

    /**
     * Waits for both rows, taps the first and reads ADDRESS from the ContentValues that the canvas
     * intent carries under SettingsStore's connection key.
     */
    private static String address(AppFlow app, CloudDeskListActivity list) {
        ListView rows = list.findViewById(R.id.lv_desk);
        app.until(() -> rows.getChildCount() == 2);
        // Position 0 and id 0 simulate a tap on the first desk's row.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        RemoteCanvasActivity canvas = app.until(RemoteCanvasActivity.class);
        return ((ContentValues) canvas.getIntent().getParcelableExtra(SettingsStore.getConnectionKey(app.app))).getAsString("ADDRESS");
    }

    @Test
    public void pingPicksTheRouteAndAboutIsTheIptvOne() {
        try (AppFlow app = AppFlow.start()) {
            shadowOf(app.app.getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
            JsonObject spice = app.server.data().getAsJsonObject("spice");
            // localhost resolves to the loopback address, so a ping of it answers and the internal
            // route is chosen.
            spice.addProperty("internalHost", "localhost");
            app.toLogin();
            assertEquals("localhost", address(app, app.login("zhangsan", "Abc12345")));

            // The .invalid top-level domain is reserved and never resolves, so the ping fails and
            // the external address is used.
            spice.addProperty("internalHost", "nowhere.invalid");
            // closeDesk returns to the list so the desk can be opened again; the server data is
            // read per request, so the new host applies.
            assertEquals("127.0.0.1", address(app, app.closeDesk()));

            // This second closeDesk leaves the canvas opened by the previous address call.
            app.closeDesk();
            app.menu(R.id.ll_more, R.id.menu_account);
            app.until(MyAccountActivity.class);
            app.click(R.id.rl_about);
            app.until(AboutIptvActivity.class);
        }
    }
}
