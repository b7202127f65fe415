package com.privevik.itrdc.clouddesk.account.business;

import android.content.Intent;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.LocalHttp;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.HttpErrors.ApiException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 40010 (token expired) on any call opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ExpiredTokenTest {

    @After
    public void tearDown() {
        ServerConfig.setOverrideUrl("");
    }

    @Test
    public void code40010OpensLoginScreen() throws Exception {
        try (LocalHttp server = new LocalHttp("{\"code\":\"40010\",\"msg\":\"token expired\",\"data\":null}")) {
            ServerConfig.setOverrideUrl(server.url());
            TestSubscriber<Object> logs = new TestSubscriber<>();
            HashMap<String, String> params = new HashMap<>();
            params.put("pageNum", "1");
            params.put("pageSize", "10");

            IncubatorManager.getInstance(AccountServiceProvider.class).requestLogs(params).subscribe(logs);

            LocalHttp.await(() -> !logs.getOnErrorEvents().isEmpty());
            assertEquals("40010", ((ApiException) logs.getOnErrorEvents().get(0)).getCode());
            LocalHttp.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
