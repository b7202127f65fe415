package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * A call whose token has expired (40010) shows the notice, logs the user out to the login screen and
 * closes the open desk.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredTokenTest {

    @Test
    public void expiredTokenOpensLoginScreen() {
        try (AppFlow app = AppFlow.start()) {
            RemoteCanvasActivity desk = app.startSavedSession();

            // the desk's token runs out; the login log sends it
            app.expireTokens();
            desk.showSettings();
            app.untilLoggedOut(desk);
            assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        }
    }
}
