/*
 * Answers HttpClient requests from an interceptor instead of the network, and checks how
 * ResponseConverter treats each code. Each answer is a JSON envelope whose code, msg and data come
 * from the request path. Code "0" passes the data through. Other codes surface as
 * HttpErrors.ApiException carrying the code and msg. Code 40010 also calls
 * Settings.onTokenExpired, and the tokenExpired counter records it.
 */
package com.privevik.itrdc.mf.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    /** answers every request with the envelope named by the request path */
    static class Settings implements HttpConfigProvider.Settings {
        /**
         * Counts onTokenExpired calls, so the test can tell which codes end the session.
         */
        int tokenExpired;

        @Override public SSLContext getSslContext() { return null; }
        @Override public HostnameVerifier getHostnameVerifier() { return HttpsURLConnection.getDefaultHostnameVerifier(); }
        @Override public String getBaseUrl() { return "http://localhost/"; }
        @Override public void onTokenExpired() { tokenExpired++; }
        @Override public void onErrorCode(String errorCode) { }
        @Override public List<Interceptor> getNetworkInterceptors() { return null; }

        @Override
        public List<Interceptor> getInterceptors() {
            // The interceptor returns without calling chain.proceed, so no request leaves the
            // process. For example, the path "/500" gives code "500", msg "msg500" and data
            // "data500".
            return Collections.singletonList(chain -> {
                String code = chain.request().url().encodedPath().substring(1);
                String json = "{\"code\":\"" + code + "\",\"msg\":\"msg" + code + "\",\"data\":\"data" + code + "\"}";
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), json)).build();
            });
        }
    }

    private static TestSubscriber<BaseResponse<String>> call(String code) {
        TestSubscriber<BaseResponse<String>> subscriber = new TestSubscriber<>();
        // Header and query maps are empty. The full URL carries the code as its path.
        HttpClient.create().getApiService().get("http://localhost/" + code, new HashMap<>(), new HashMap<>())
                .flatMap(new ResponseConverter<>(new TypeToken<BaseResponse<String>>() {}))
                .subscribe(subscriber);
        // Blocks until completion or error, so the assertions see every event.
        subscriber.awaitTerminalEvent();
        return subscriber;
    }

    private static HttpErrors.ApiException error(TestSubscriber<?> subscriber) {
        // Exactly one error event is required, and it must be an ApiException before the cast.
        assertEquals(1, subscriber.getOnErrorEvents().size());
        assertTrue(subscriber.getOnErrorEvents().get(0) instanceof HttpErrors.ApiException);
        return (HttpErrors.ApiException) subscriber.getOnErrorEvents().get(0);
    }

    @Test
    public void envelopeCodes() {
        Settings settings = new Settings();
        // Set before the calls below, which rely on this interceptor to answer.
        HttpConfigHolder.getInstance().setSettings(settings);

        TestSubscriber<BaseResponse<String>> ok = call("0");
        ok.assertNoErrors();
        assertEquals("data0", ok.getOnNextEvents().get(0).getData());

        HttpErrors.ApiException failed = error(call("500"));
        assertEquals("500", failed.getCode());
        assertEquals("msg500", failed.getMessage());
        // A plain failure code does not end the session.
        assertEquals(0, settings.tokenExpired);

        assertEquals("40010", error(call("40010")).getCode());
        assertEquals(1, settings.tokenExpired);                  // the session ends
    }
}
