/*
 * Starts the app twice, with the server's versions entry at index 1 removed so that no update is
 * offered and UpdateActivity must never start. The first start walks to the login screen and must
 * have started LoginActivity exactly once. The second launch must show no guide button and must
 * reach login again by itself.
 */
package com.privevik.itrdc.clouddesk;

import android.content.ComponentName;

import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.splash.SplashActivity;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The start from the launcher with an up-to-date client: permissions, guide pages (first start only), update
 * check, one login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesLoginScreenAndShowsTheGuideOnce() {
        try (AppFlow flow = AppFlow.start()) {
            flow.server.data().getAsJsonArray("versions").remove(1);
            ComponentName login = new ComponentName(flow.app, LoginActivity.class);

            flow.toLogin();
            assertEquals(1, flow.started.stream().filter(i -> login.equals(i.getComponent())).count());

            SplashActivity again = flow.launch();
            assertNull(again.findViewById(R.id.btn_guide_enter));
            // The count covers every start so far, so a count of 2 means this launch started login
            // once more.
            flow.until(() -> flow.started.stream().filter(i -> login.equals(i.getComponent())).count() == 2);
            assertFalse(flow.started.stream().anyMatch(i -> new ComponentName(flow.app, UpdateActivity.class).equals(i.getComponent())));
        }
    }
}
