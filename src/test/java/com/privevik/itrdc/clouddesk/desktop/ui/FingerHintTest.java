/*
 * After login with a fingerprint sensor present, waits for the ActionDialog that offers
 * fingerprint login, checks its message and confirms it. It then feeds a successful
 * authentication. The only desk opens in the canvas, the success toast shows, and the fingerprint
 * provider reports the feature on.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import android.app.Dialog;
import android.widget.TextView;

import com.drasano.spice.view.activities.RemoteCanvasActivity;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With a fingerprint sensor, the loaded list first offers fingerprint login; a matching finger turns it on,
 * and then the only desk opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerHintTest {

    @Test
    public void hintTurnsFingerprintLoginOnThenTheOnlyDeskOpens() {
        try (AppFlow app = AppFlow.start()) {
            // The sensor is set up before login, so it is already present when the list loads and
            // decides whether to show the hint.
            ShadowFingerprintManager sensor = app.fingerSensor();
            app.toLogin();
            app.login("lisi", "Lisi8888");
            // The hint appears asynchronously after the list loads, so the test waits on the
            // dialog's type.
            app.until(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog);
            Dialog hint = ShadowDialog.getLatestDialog();
            assertEquals(app.app.getString(R.string.common_finger_title1), ((TextView) hint.findViewById(R.id.message)).getText().toString());
            hint.findViewById(R.id.positive).performClick();

            // The success reading is fed through app.touch; the canvas wait comes after it because
            // the desk opens only once the hint is answered.
            app.touch(sensor::authenticationSucceeds);
            app.until(RemoteCanvasActivity.class);
            assertEquals(app.app.getString(R.string.common_finger_set_success), ShadowToast.getTextOfLatestToast());
            // The setting is read back from the provider, so the check covers the stored state as
            // well as the toast.
            assertTrue(IncubatorManager.getInstance(FingerBusinessProvider.class).isFingerEnabled());
        }
    }
}
