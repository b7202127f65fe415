package com.privevik.itrdc.clouddesk.account.widget;

import android.view.View;
import android.widget.FrameLayout;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.account.LocalHttp;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.mf.network.http.HttpErrors.ApiException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * LoginView branches on 51040: the captcha row opens and a captcha image is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaCodeTest {

    @After
    public void tearDown() {
        ServerConfig.setOverrideUrl("");
    }

    @Test
    public void code51040ShowsCaptchaRow() throws Exception {
        try (LocalHttp server = new LocalHttp("{}")) {
            ServerConfig.setOverrideUrl(server.url());
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            LoginView view = new LoginView(activity, new FrameLayout(activity));
            assertEquals(View.GONE, view.mRlPhoto.getVisibility());

            view.handleError(new ApiException("10001", "wrong password", null));
            assertEquals(View.GONE, view.mRlPhoto.getVisibility());

            view.handleError(new ApiException("51040", "captcha needed", null));
            assertEquals(View.VISIBLE, view.mRlPhoto.getVisibility());
            String request = server.requests.poll(10, TimeUnit.SECONDS);
            assertNotNull(request);
            assertTrue(request, request.startsWith("GET /api/auth/client/captcha?userInfo="));
            view.release();
        }
    }
}
