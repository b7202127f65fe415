package com.privevik.itrdc.clouddesk.account.business;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.account.LocalHttp;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginParamsTest {

    @After
    public void tearDown() {
        ServerConfig.setOverrideUrl("");
    }

    private static String md5Upper(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d)).toUpperCase();
    }

    @Test
    public void paramsCarryUserPasswordHashCaptchaAndDevice() throws Exception {
        HashMap<String, String> params = new LoginActivityBusinessDelegate().buildLoginParams("alice", "secret", "7k2m");

        assertEquals("alice", params.get("userAccount"));
        assertEquals(md5Upper("secret"), params.get("password"));
        assertEquals("7k2m", params.get("captchaCode"));
        assertEquals("20", params.get("deviceId"));
        assertNotNull(params.get("deviceType"));
    }

    @Test
    public void chosenAddressGivesServerAndAccount() throws Exception {
        try (LocalHttp server = new LocalHttp("{\"code\":\"10001\",\"msg\":\"wrong password\",\"data\":null}")) {
            BusiAddressData address = new BusiAddressData();
            address.setPlatformAddresses(server.url());
            address.setAccount("alice@tenant");
            TestSubscriber<AccountLoginData> result = new TestSubscriber<>();
            TestSubscriber<List<BusiAddressData>> addresses = new TestSubscriber<>();

            new LoginActivityBusinessDelegate().loginWithAccount("alice", "secret", "", address, result, addresses);

            String request = server.requests.poll(10, TimeUnit.SECONDS);
            assertNotNull("no login request", request);
            assertEquals(server.url(), ServerConfig.getServerUrl());
            assertTrue(request, request.startsWith("POST /api/auth/client/login "));
            Map<String, String> form = LocalHttp.form(request.substring(request.indexOf(' ', 5) + 1));
            assertEquals("alice@tenant", form.get("userAccount"));
            assertEquals(md5Upper("secret"), form.get("password"));
            assertEquals("", form.get("captchaCode"));
            LocalHttp.await(() -> !result.getOnErrorEvents().isEmpty());
            addresses.assertNoValues();
        }
    }
}
