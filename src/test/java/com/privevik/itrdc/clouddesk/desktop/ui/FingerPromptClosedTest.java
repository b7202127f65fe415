/*
 * Starts fingerprint listening from the hint dialog and feeds one failed reading. It then finishes
 * the list and waits until it is destroyed. A later successful reading either is refused, when
 * nothing listens any more, or is delivered. In both cases, once the main looper has run its
 * pending work, fingerprint login must still be off.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.os.Looper;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.finger.dialog.ActionDialog;
import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A desk list closed while its fingerprint prompt listens to the sensor stops listening; a finger that
 * comes later turns nothing on.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerPromptClosedTest {

    @Test
    public void aListClosedWhileItListensToTheSensorStopsListening() {
        try (AppFlow app = AppFlow.start()) {
            ShadowFingerprintManager sensor = app.fingerSensor();
            app.toLogin();
            CloudDeskListActivity list = app.login("lisi", "Lisi8888");
            app.until(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog);
            ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
            // A failed reading leaves the prompt listening, so authentication is still in progress
            // when the list closes.
            app.touch(sensor::authenticationFails);

            list.finish();
            app.until(list::isDestroyed);
            // The catch accepts either outcome: the sensor refusing because authentication was
            // cancelled, or a callback reaching a destroyed list.
            try {
                sensor.authenticationSucceeds();
            } catch (IllegalStateException notListening) {
                // the list stopped the authentication
            }
            // Running the main looper's queued work makes any enable triggered by the late reading
            // happen before the assertion.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(IncubatorManager.getInstance(FingerBusinessProvider.class).isFingerEnabled());
        }
    }
}
