package com.privevik.itrdc.clouddesk.account.business;

import android.app.Dialog;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order page's selectTryoutType call starts a one-key visitor login and opens a try-out
 * desk; a user without try-out time left gets the "trial unavailable" notice.
 */
@RunWith(RobolectricTestRunner.class)
public class TryoutLoginTest {

    @Test
    public void tryoutFromTheOrderPage() {
        try (AppFlow app = AppFlow.start()) {
            TelephonyManager phone = app.app.getSystemService(TelephonyManager.class);
            app.toLogin();
            app.click(R.id.tv_load_visitor);
            Dialog agreement = app.agree();

            // lisi has no try-out time left
            shadowOf(phone).setLine1Number("13800000002");
            app.selectTryoutType("1");
            app.until(() -> ShadowDialog.getLatestDialog() != agreement && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
            assertEquals("暂时无法试用", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();

            // zhangsan gets the try-out desk once it has started
            shadowOf(phone).setLine1Number("13800000001");
            app.selectTryoutType("1");
            app.until(RemoteCanvasActivity.class);
        }
    }
}
