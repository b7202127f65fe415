/*
 * Lazily created singleton that builds an HTTP client with equal read, write and connect timeouts.
 * It also answers the HttpConfigProvider.Settings queries: the server URL, a TLS context on
 * default trust, an error and a timestamp interceptor, no network interceptors, and a verifier
 * that delegates to the platform default. The constructor creates the client, applies the timeout
 * config and keeps the resulting ApiService, which getHttpClient hands out. The token-expiry and
 * error-code callbacks take no action.
 */
package com.privevik.itrdc.clouddesk.time;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.network.YimuHttpGetter;
import com.privevik.itrdc.clouddesk.network.interceptor.ErrorInterceptor;
import com.privevik.itrdc.clouddesk.network.interceptor.TimestampInterceptor;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.ApiService;
import com.privevik.itrdc.mf.network.http.HttpClient;
import com.privevik.itrdc.mf.network.http.HttpConfigProvider;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;

public class TimeHttpManager implements YimuHttpGetter, HttpConfigProvider.Settings {

    private ApiService httpRequester;
    private HttpClient httpClient;
    private static volatile TimeHttpManager instance;
    public TimeHttpManager() {
        httpClient = HttpClient.create();
        HttpClient.Config builder = new HttpClient.Config();
        // All three timeouts use the same value, 5 * 1000 = 5000.
        builder.setReadTimeout(5 * 1000L);
        builder.setWriteTimeout(5 * 1000L);
        builder.setConnectTimeout(5 * 1000L);
        // applyConfig's return value replaces httpClient, so the ApiService taken on the next line
        // comes from the configured client.
        httpClient = httpClient.applyConfig(builder);
        httpRequester = httpClient.getApiService();
    }

    /**
     * Double-checked locking: the volatile field ensures that a thread passing the unsynchronized
     * null check sees a fully constructed instance, and the second check inside the lock stops two
     * racing threads from both constructing one.
     */
    public static TimeHttpManager getInstance() {
        if(instance == null) {
            synchronized (TimeHttpManager.class) {
                if (instance == null) {
                    instance = new TimeHttpManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getBaseUrl() {
        return ServerConfig.getServerUrl();
    }

    @Override
    public SSLContext getSslContext() throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Null trust managers make the context use the platform's default certificate validation.
            sslContext.init(null, null, new SecureRandom());
            sslContext.getSocketFactory();
        } catch (Exception e) {

        }
        return sslContext;
    }

    @Override
    public List<Interceptor> getInterceptors() {
        // A new list is built on each call, with ErrorInterceptor added before
        // TimestampInterceptor. ErrorInterceptor needs the Application context, so
        // IncubatorManager must already hold the application.
        List<Interceptor> list = new ArrayList<>();
        list.add(new ErrorInterceptor(IncubatorManager.getApplication().getApplicationContext()));
        list.add(new TimestampInterceptor());
        return list;
    }

    @Override
    public List<Interceptor> getNetworkInterceptors() {
        return new ArrayList<>();
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return new DefaultHostnameVerifier(this);
    }

    @Override
    public ApiService getHttpClient() {
        return this.httpRequester;
    }

    /**
     * This client ignores token expiry and server error codes; neither callback has a body.
     */
    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onErrorCode(String code) {

    }
}
