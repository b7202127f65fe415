package com.privevik.itrdc.clouddesk;

import android.content.ComponentName;

import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.splash.SplashActivity;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The start from the launcher with an up-to-date client: permissions, guide pages, update check, login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startReachesLoginScreenAndShowsTheGuideOnce() {
        try (AppFlow flow = AppFlow.start()) {
            flow.server.data().getAsJsonArray("versions").remove(1);

            flow.toLogin();

            SplashActivity again = flow.launch();
            assertNull(again.findViewById(R.id.btn_guide_enter));
            flow.until(LoginActivity.class);
            assertFalse(flow.started.stream().anyMatch(i -> new ComponentName(flow.app, UpdateActivity.class).equals(i.getComponent())));
        }
    }
}
