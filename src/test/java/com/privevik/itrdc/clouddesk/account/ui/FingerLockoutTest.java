package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.LocalHttp;
import com.privevik.itrdc.clouddesk.account.R;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The fingerprint-login switch stays frozen for 90 seconds after a fingerprint error.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerLockoutTest {

    @Test
    public void switchFrozenFor90SecondsAfterError() throws Exception {
        AccountLoginData login = new AccountLoginData();
        login.setUserId("u1");
        login.setUserName("张三");
        IncubatorManager.getInstance(AccountServiceProvider.class).saveLoginData(login);
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        String frozen = activity.getString(R.string.ctc_uimf_finger_switch_freze);

        // an error 30 s ago: the switch goes back and no fingerprint prompt opens
        activity.setFingerErrorTime(System.currentTimeMillis() - 30_000L);
        activity.mFingerSwitch.setChecked(true);
        activity.startFingerIdentify(true);
        LocalHttp.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(frozen, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.mFingerSwitch.isChecked());
        assertNull(activity.fingerDialog);

        // 91 s later the prompt opens; this device has no fingerprint sensor, so the check ends in an
        // error, which stores a new error time and switches back
        ShadowToast.reset();
        activity.setFingerErrorTime(System.currentTimeMillis() - 91_000L);
        activity.mFingerSwitch.setChecked(true);
        activity.startFingerIdentify(true);
        assertNotNull(activity.fingerDialog);
        LocalHttp.await(() -> System.currentTimeMillis() - activity.getFingerErrorTime() < 10_000L);
        assertFalse(activity.mFingerSwitch.isChecked());

        // so the next try is frozen again
        ShadowToast.reset();
        activity.mFingerSwitch.setChecked(true);
        activity.startFingerIdentify(true);
        LocalHttp.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(frozen, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.mFingerSwitch.isChecked());
    }
}
