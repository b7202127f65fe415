package com.privevik.itrdc.clouddesk.account.ui;

import com.google.gson.JsonElement;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * Job 9: a call whose token has expired (40010) shows the notice, logs the user out to the login screen and
 * closes the open desk.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredTokenTest {

    @Test
    public void expiredTokenOpensLoginScreen() {
        try (AppFlow app = AppFlow.start()) {
            app.server.data().getAsJsonArray("versions").remove(1);
            AccountServiceProvider account = IncubatorManager.getInstance(AccountServiceProvider.class);
            account.setLastLoginUsername("lisi");
            account.savePassword("lisi", "Lisi8888");
            app.walkSplash();
            RemoteCanvasActivity desk = app.until(RemoteCanvasActivity.class);

            // the desk's token runs out; the login log sends it
            synchronized (app.server.data()) {
                for (Map.Entry<String, JsonElement> token : app.server.data().getAsJsonObject("tokens").entrySet()) {
                    token.getValue().getAsJsonObject().addProperty("expires", 0);
                }
            }
            desk.showSettings();
            app.untilLoggedOut(desk);
            assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        }
    }
}
