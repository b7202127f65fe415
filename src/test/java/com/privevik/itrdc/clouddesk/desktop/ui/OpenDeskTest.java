/*
 * Opens the second desk, which starts stopped, and then checks what the app stored. It checks that
 * the login token is known to the server, the server time offset and the USB filter built from the
 * desk's filterString. It also checks the speed-test and LVS addresses, the three PEM files and
 * the canvas intent extras. The expected values are read from SpiceDeskController, the intent and
 * the server's spice data.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.content.ContentValues;
import android.os.Bundle;
import android.widget.ListView;

import com.drasano.spice.SpiceBusinessProvider;
import com.drasano.spice.SpiceDeskController;
import com.drasano.spice.settings.SettingsStore;
import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.AccountBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Opening a stopped desk from the list: the server answers 52100 while the desk starts and the app asks
 * again; then chooseNet keeps the desk's settings, writes the PEM files and starts the canvas with them.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenDeskTest {

    @Test
    public void stoppedDeskIsWaitedForThenOpensInTheCanvas() throws Exception {
        try (AppFlow app = AppFlow.start()) {
            JsonObject spiceData = app.server.data().getAsJsonObject("spice");
            // This filterString becomes the first of the three '|'-joined segments in the USB
            // filter asserted below.
            app.server.data().getAsJsonArray("desktops").get(1).getAsJsonObject().addProperty("filterString", "0x08,-1,-1,-1,1");
            app.toLogin();
            ListView rows = app.login("zhangsan", "Abc12345").findViewById(R.id.lv_desk);
            app.until(() -> rows.getChildCount() == 2);
            // Position 1 is the second desk's row, the stopped desk.
            rows.performItemClick(rows.getChildAt(1), 1, 1);
            Bundle extras = app.until(RemoteCanvasActivity.class).getIntent().getExtras();

            // The cast holds because the spice provider is a SpiceDeskController; the getters
            // checked below exist only there.
            SpiceDeskController spice = (SpiceDeskController) IncubatorManager.getInstance(SpiceBusinessProvider.class);
            String token = IncubatorManager.getInstance(AccountBusinessProvider.class).getToken();
            // The token the app keeps must be one the server issued at login.
            assertTrue(app.server.data().getAsJsonObject("tokens").has(token));
            // The desk takes 2 s to start, so the offset taken from the server clock is at least
            // 2000 ms.
            assertTrue("the server clock is ahead by the 2 s start of the desk", spice.getTimeOffset() >= 2000);
            // Three segments joined by '|': the desk's own filterString first, then two more
            // entries.
            assertEquals("0x08,-1,-1,-1,1|0x03,-1,-1,-1,0|-1,-1,-1,-1,1", spice.getUsbFilter());
            assertEquals("127.0.0.1:" + spiceData.get("speedTestPort").getAsString(), spice.getTestHost() + ":" + spice.getTestPort());
            assertEquals("127.0.0.1:5902", spice.getLvsHostPort());
            // Each pair is a file name in the app's files directory and the spice data key whose
            // text it must hold; both sides are trimmed, so a trailing newline does not count.
            for (String[] pem : new String[][]{{"ca-cert.pem", "caCert"}, {"client-cert.pem", "clientCert"}, {"clientkey-cert.pem", "clientKey"}}) {
                String text = new String(Files.readAllBytes(new File(app.app.getFilesDir(), pem[0]).toPath()), "UTF-8");
                assertEquals(spiceData.get(pem[1]).getAsString().trim(), text.trim());
            }

            // Five extras joined by spaces in one assertion: desk name, desktop id, device type,
            // user name and token.
            assertEquals("开发桌面 d-102 20 zhangsan " + token, extras.getString("deskName") + " " + extras.getString("desktopId") + " "
                    + extras.getString("deviceType") + " " + extras.getString("userName") + " " + extras.getString("token"));
            ContentValues values = extras.getParcelable(SettingsStore.getConnectionKey(app.app));
            // ADDRESS, PORT and CERTSUBJECT are joined in that order.
            assertEquals("127.0.0.1 5902 O=standin,CN=127.0.0.1", values.getAsString("ADDRESS") + " " + values.getAsString("PORT") + " "
                    + values.getAsString("CERTSUBJECT"));
            // CACERTPATH must point at the CA file written above.
            assertEquals(new File(app.app.getFilesDir(), "ca-cert.pem").getPath(), values.getAsString("CACERTPATH"));
        }
    }
}
