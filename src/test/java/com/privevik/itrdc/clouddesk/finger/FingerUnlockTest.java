package com.privevik.itrdc.clouddesk.finger;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;
import com.privevik.itrdc.clouddesk.finger.activity.FingerAuthActivty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import bio.vendor.finger.sdk.device.FingerDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fingerprint unlock on a phone whose ROM the app drives through the vendor fingerprint SDK (the stand-in
 * device): turned on from the desk list, asked again only after 300 s in the background; a mismatch lets the
 * user try again, five mismatches use the attempts up and leave only the login.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerUnlockTest {

    @Test
    public void unlockAfterFiveMinutesAway() {
        ShadowBuild.setManufacturer("samsung");
        try (AppFlow flow = AppFlow.start()) {
            shadowOf(flow.app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
            flow.toLogin();
            CloudDeskListActivity list = flow.login("zhangsan", "Abc12345");

            // the desk list offers fingerprint login; a matching finger turns it on
            flow.until(() -> text(R.id.message).equals(flow.app.getString(R.string.common_finger_title1)));
            ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
            touch(flow, true);
            flow.untilToast(flow.app.getString(R.string.common_finger_set_success));

            // back after 200 s: no prompt
            flow.leaveAndReturn(Duration.ofSeconds(200));
            long end = System.currentTimeMillis() + 2000;
            flow.until(() -> System.currentTimeMillis() > end);
            assertSame(list, flow.top());

            // after 301 s: the unlock screen; a mismatch, then a match
            flow.leaveAndReturn(Duration.ofSeconds(301));
            FingerAuthActivty auth = flow.until(FingerAuthActivty.class);
            assertEquals("张三", flow.text(R.id.tv_phone));
            touch(flow, false);
            flow.untilToast("指纹不匹配，还可尝试4次");
            flow.until(() -> text(R.id.dialog_title).equals(flow.app.getString(R.string.string_finger_auth_useup)));
            touch(flow, true);
            flow.untilToast(flow.app.getString(R.string.finger_auth_success));
            flow.until(() -> flow.top() == list);
            assertTrue(auth.isDestroyed());

            // five mismatches use the attempts up: a tap then only offers to log in again
            flow.leaveAndReturn(Duration.ofSeconds(301));
            flow.until(FingerAuthActivty.class);
            for (int i = 0; i < 5; i++) {
                touch(flow, false);
            }
            flow.untilToast("指纹验证失败超过5次，请稍后重试");
            flow.click(R.id.layout_finger);
            assertEquals(flow.app.getString(R.string.finger_auth_useup), ShadowToast.getTextOfLatestToast());
            flow.until(() -> text(R.id.dialog_title).equals(flow.app.getString(R.string.string_finger_auth_useup)));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            flow.until(LoginActivity.class);
        }
    }

    /** A finger on the stand-in device's sensor, once it is identifying. */
    private static void touch(AppFlow flow, boolean matches) {
        flow.until(() -> FingerDevice.touch(matches));
    }

    private static String text(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
