package com.privevik.itrdc.clouddesk.permission;

import android.Manifest;
import android.content.ComponentName;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.permission.ui.PermissionGrantActivity;
import com.privevik.itrdc.clouddesk.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Back in the foreground with a start permission taken away in the settings, the app opens the splash,
 * which asks for it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundRecheckTest {

    @Test
    public void revokedPermissionOnReturnOpensSplash() {
        try (AppFlow flow = AppFlow.start()) {
            flow.toLogin();
            shadowOf(flow.app).denyPermissions(Manifest.permission.READ_PHONE_STATE);

            flow.leaveAndReturn();

            flow.until(PermissionGrantActivity.class);
            assertTrue(flow.started.stream().anyMatch(i -> new ComponentName(flow.app, SplashActivity.class).equals(i.getComponent())));
        }
    }
}
