/*
 * Builds and holds the HTTP client and implements HttpConfigProvider.Settings, supplying base URL,
 * TLS context, hostname verifier, interceptors and token-expiry handling. The constructor creates
 * a CookieStore around this object, then initHttpClient registers this object with
 * HttpConfigHolder and builds the client with that cookie jar. CookieStore keeps cookies in the
 * cookieStore map here and asks isTrustedHost about hosts. initIncubator exposes the object to the
 * framework through a NetworkInterfaceProvider.
 */
package com.privevik.itrdc.clouddesk.network;

import com.privevik.itrdc.clouddesk.network.interceptor.ErrorInterceptor;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.framework.modle.AbsIncubator;
import com.privevik.itrdc.mf.network.http.ApiService;
import com.privevik.itrdc.mf.network.http.HttpClient;
import com.privevik.itrdc.mf.network.http.HttpConfigHolder;
import com.privevik.itrdc.mf.network.http.HttpConfigProvider;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.clouddesk.ServerConfig;
import com.drasano.spice.SpiceBusinessProvider;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Interceptor;

@Incubator
public class NetworkWrapper extends AbsIncubator implements YimuHttpGetter, HttpConfigProvider.Settings {

    /**
     * Filled and read through CookieStore. A HashMap whose single-key operations lock on the map;
     * CookieStore merges a later response's cookies into the list for the same key.
     */
    HashMap<String, List<Cookie>> cookieStore =
            new HashMap<String, List<Cookie>>() {
                @Override
                public synchronized List<Cookie> get(Object key) {
                    return super.get(key);
                }

                @Override
                public synchronized List<Cookie> getOrDefault(Object key, List<Cookie> defaultValue) {
                    return super.getOrDefault(key, defaultValue);
                }

                @Override
                public synchronized List<Cookie> put(String key, List<Cookie> value) {
                    return super.put(key, value);
                }

                @Override
                public synchronized List<Cookie> remove(Object key) {
                    return super.remove(key);
                }

                @Override
                public synchronized boolean containsKey(Object key) {
                    return super.containsKey(key);
                }

                @Override
                public synchronized void clear() {
                    super.clear();
                }

                @Override
                public synchronized int size() {
                    return super.size();
                }
            };

    private HttpClient httpFactory;
    private ApiService httpClient;
    /**
     * Created once in the constructor and given to every client that initHttpClient builds, so
     * stored cookies carry over when the client is rebuilt.
     */
    private CookieJar cookieJar;

    public NetworkWrapper() {
        // Must run before initHttpClient, which passes cookieJar to the client config; in the
        // other order the client would be configured with a null jar.
        cookieJar = new CookieStore(this);
        initHttpClient();
    }

    /**
     * Null gives false; otherwise the host is lower-cased and matched as a substring of the whole
     * server URL text, so "Abc" becomes "abc" and matches any server URL containing "abc"
     * anywhere, path included.
     */
    final boolean isTrustedHost(String host) {
        if (host == null) {
            return false;
        }

        return ServerConfig.getServerUrl().contains(host.toLowerCase());
    }

    @Override
    public String getBaseUrl() {
        return ServerConfig.getServerUrl();
    }

    @Override
    public void onErrorCode(String errorCode) {

    }

    @Override
    public SSLContext getSslContext() throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        SSLContext sslContext = null;
        // Any exception in these steps is caught below, so none of the declared exceptions leaves
        // the method; the caller gets null if getInstance fails, or a context whose init did not
        // complete if init fails.
        try {
            sslContext = SSLContext.getInstance("TLS");
            // null trust managers select the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());
            sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        return sslContext;
    }

    @Override
    public List<Interceptor> getInterceptors() {
        // A new list and a new ErrorInterceptor on each call, built with the application context
        // so the interceptor does not hold an activity.
        List<Interceptor> list = new ArrayList<>();
        list.add(new ErrorInterceptor(
                IncubatorManager.getApplication().getApplicationContext()));
        return list;
    }

    @Override
    public List<Interceptor> getNetworkInterceptors() {
        List<Interceptor> list = new ArrayList<>();
        return list;
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return new SystemHostnameVerifier(this);
    }

    @Override
    public void onTokenExpired() {
        // Shows the notice, logs the session out (the login screen opens) and closes an open desk
        // (MESSAGE_LOGOUT).
        ThreadUtils.execute(2, () -> {
            ToastUtils.show(2131755048);
            IncubatorManager.getInstance(SpiceBusinessProvider.class).getSession().logout();
            Messages.post("MESSAGE_LOGOUT");
        });
    }

    /**
     * Public and can run again; each run replaces httpFactory and the ApiService returned by
     * getHttpClient, while cookieJar and its map are reused.
     */
    public void initHttpClient() {
        HttpConfigHolder.getInstance().setSettings(this);
        HttpClient client = HttpClient.create();
        HttpClient.Config build = new HttpClient.Config();
        // 30 * 1000 gives 30000 ms, so read, write and connect each time out after 30 seconds.
        build.setReadTimeout(30 * 1000);
        build.setWriteTimeout(30 * 1000);
        build.setConnectTimeout(30 * 1000);
        build.setCookieJar(cookieJar);
        httpFactory = client.applyConfig(build);
        httpClient = httpFactory.getApiService();
    }

    @Override
    public ApiService getHttpClient() {
        return httpClient;
    }

    @Override
    public void initIncubator() {
        // Stores the provider in the inherited interfaceProvider field, so lookups of
        // YimuHttpGetter or NetworkWrapper resolve through NetworkInterfaceProvider.
        interfaceProvider = new NetworkInterfaceProvider(this);
    }

}
