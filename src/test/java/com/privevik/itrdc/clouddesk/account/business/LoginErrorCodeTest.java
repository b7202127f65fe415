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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server code the login jobs branch on in LoginFinishSubscriber: 51040 (captcha needed).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorCodeTest {

    private Intent failAutoLogin(String code) {
        LoginActivityBusinessDelegate delegate = new LoginActivityBusinessDelegate();
        // 1 = the first step (the login request) failed
        delegate.retryCount = 1;
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new LoginFinishSubscriber(delegate, host).onError(new ApiException(code, "fail", null));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("51040".equals(code), !host.isFinishing());
        return next;
    }

    @Test
    public void code51040OpensLoginWithCaptcha() {
        assertTrue(failAutoLogin("51040").getBooleanExtra("SHOW_CAPTCHA", false));
    }

    @Test
    public void otherCodeOpensPlainLogin() {
        assertFalse(failAutoLogin("10001").getBooleanExtra("SHOW_CAPTCHA", false));
    }
}
