package com.privevik.itrdc.clouddesk.account.business;

import com.google.gson.JsonObject;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.spice.SpiceBusinessProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A saved session signs in at the start: the saved password of the last user, or the one-key
 * token; one desk opens at once, several show the desk list.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @Test
    public void savedSessionSignsInAtStart() {
        try (AppFlow app = AppFlow.start()) {
            // lisi's saved password; she has one desk, which opens at once
            app.startSavedSession();

            // with a second desk and only the one-key token left, the next start shows the desk list
            synchronized (app.server.data()) {
                JsonObject desk = app.server.data().getAsJsonArray("desktops").get(2).getAsJsonObject().deepCopy();
                desk.addProperty("desktopId", "d-202");
                app.server.data().getAsJsonArray("desktops").add(desk);
            }
            IncubatorManager.getInstance(AccountServiceProvider.class).savePassword("lisi", "");
            IncubatorManager.getInstance(SpiceBusinessProvider.class).setAccessToken("13800000002", "ctauth-13800000002");
            app.launch();
            app.until(CloudDeskListActivity.class);
        }
    }
}
