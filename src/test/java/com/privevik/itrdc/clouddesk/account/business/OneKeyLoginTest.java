package com.privevik.itrdc.clouddesk.account.business;

import android.telephony.TelephonyManager;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.spice.SpiceBusinessProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * One-key login (the CtAuth stand-in reads the SIM line's number) through secretFreeLogin; the
 * token it leaves signs in at the next start, and a token that the server refuses (-39) is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

    @Test
    public void oneKeyLoginThenRefusedTokenIsCleared() {
        try (AppFlow app = AppFlow.start()) {
            app.server.data().getAsJsonArray("versions").remove(1);
            shadowOf(app.app.getSystemService(TelephonyManager.class)).setLine1Number("+8613800000001");
            SpiceBusinessProvider spice = IncubatorManager.getInstance(SpiceBusinessProvider.class);

            app.toLogin();
            app.click(R.id.bt_withow_pwd_login);
            app.agree();
            app.until(CloudDeskListActivity.class);
            assertEquals("ctauth-13800000001", spice.getAccessToken());

            // the number has moved to another line: the server refuses the token at the next start
            synchronized (app.server.data()) {
                app.server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("mobilephone", "13800000009");
            }
            app.launch();
            app.until(LoginActivity.class);
            assertEquals("", spice.getAccessToken());
        }
    }
}
