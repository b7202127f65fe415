package com.privevik.itrdc.clouddesk.account.business;

import android.content.Intent;

import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.mf.network.http.HttpErrors.ApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The saved-session login failing at its first step with 51040 (captcha needed) opens the
 * login screen with the captcha row, and the screen below stays.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorCodeTest {

    @Test
    public void code51040OpensLoginWithCaptcha() {
        LoginActivityBusinessDelegate delegate = new LoginActivityBusinessDelegate();
        // 1 = the first step (the login request) failed
        delegate.retryCount = 1;
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new LoginFinishSubscriber(delegate, host).onError(new ApiException("51040", "fail", null));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("SHOW_CAPTCHA", false));
        assertFalse(host.isFinishing());
    }
}
