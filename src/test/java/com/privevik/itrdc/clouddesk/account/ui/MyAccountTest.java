package com.privevik.itrdc.clouddesk.account.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Switch;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.desktop.ui.AboutActivity;
import com.privevik.itrdc.clouddesk.qrcode.activity.QrCodeActivity;
import com.privevik.itrdc.clouddesk.web.WebActivity;
import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The my-account page (about, product, scan, security, logout); account security shows the
 * user and switches fingerprint login, frozen for 90 s after a fingerprint error.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    private static void openAndBack(AppFlow app, int row, Class<? extends Activity> screen) {
        app.click(row);
        app.until(screen).finish();
        app.until(MyAccountActivity.class);
    }

    /** The user flips the switch by hand (the switch reacts to presses only). */
    private static void press(Switch s) {
        s.setPressed(true);
        s.performClick();
        s.setPressed(false);
    }

    @Test
    public void accountPageAndFingerSwitch() {
        try (AppFlow app = AppFlow.start()) {
            shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
            shadowOf(app.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
            ShadowFingerprintManager sensor = app.fingerSensor();
            // in lisi's only desk, what the toolbar's "my account" item does (the toolbar is the remote-session job's)
            RemoteCanvasActivity desk = app.startSavedSession();
            desk.showMyAccount();
            app.until(MyAccountActivity.class);
            openAndBack(app, R.id.rl_about, AboutActivity.class);
            openAndBack(app, R.id.rl_product, WebActivity.class);
            openAndBack(app, R.id.rl_scan, QrCodeActivity.class);

            app.click(R.id.rl_secure);
            AccountSecurityActivity security = app.until(AccountSecurityActivity.class);
            assertEquals("李四", app.text(R.id.tv_username));
            // five fingers that do not match: an error, the switch goes back
            press(security.mFingerSwitch);
            for (int i = 0; i < 5; i++) {
                app.touch(sensor::authenticationFails);
            }
            app.until(() -> !security.mFingerSwitch.isChecked());
            // within 90 s the switch is frozen
            press(security.mFingerSwitch);
            app.untilToast(security.getString(R.string.ctc_uimf_finger_switch_freze));
            assertFalse(security.mFingerSwitch.isChecked());
            // 90 s later a matching finger switches fingerprint login on
            security.setFingerErrorTime(security.getFingerErrorTime() - 90_000L);
            press(security.mFingerSwitch);
            app.touch(sensor::authenticationSucceeds);
            app.until(() -> IncubatorManager.getInstance(FingerBusinessProvider.class).isFingerEnabled());
            assertTrue(security.mFingerSwitch.isChecked());
            security.finish();

            app.until(MyAccountActivity.class);
            app.click(R.id.bt_logout);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.untilLoggedOut(desk);
        }
    }
}
