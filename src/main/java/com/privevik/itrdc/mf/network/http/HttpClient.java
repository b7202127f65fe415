/*
 * Builds an OkHttp client and a Retrofit instance from the global HttpConfigHolder settings when
 * created, then hands out Retrofit service proxies. The settings must be set before create(),
 * because the constructor reads them. applyConfig derives a second Retrofit with the same base URL
 * and converters but a modified client, and from then on getApiService and getService use it.
 */
package com.privevik.itrdc.mf.network.http;

import com.privevik.itrdc.mf.network.http.converter.GsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Cache;
import okhttp3.CookieJar;

/**
 * Retrofit 网络请求客户端
 *
 */
public class HttpClient {

    /**
     * Built once in the constructor; applyConfig derives from it and never replaces it.
     */
    private OkHttpClient okHttp;
    private Retrofit retrofit;
    private ApiService apiService;
    /**
     * Null until applyConfig succeeds; while it is null, the base Retrofit serves all requests.
     */
    private Retrofit customRetrofit;

    private HttpClient() {
        //创建Retrofit
        initOkHttp();
        // Must run after initOkHttp, because it hands okHttp to the Retrofit builder.
        initRetrofit();
    }

    public static HttpClient create() {
        return new HttpClient();
    }

    private void initOkHttp() {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

        try {
            // All three timeouts start at 15 seconds, the same as Config's defaults.
            okBuilder.connectTimeout(15000, TimeUnit.MILLISECONDS);
            okBuilder.readTimeout(15000, TimeUnit.MILLISECONDS);
            okBuilder.writeTimeout(15000, TimeUnit.MILLISECONDS);
            okBuilder.retryOnConnectionFailure(true);
            // OkHttp runs application interceptors once per call, in the order added. Network
            // interceptors see each network request, including redirects.
            List<Interceptor> interceptors = HttpConfigHolder.getInstance().getSettings().getInterceptors();
            if (interceptors != null && interceptors.size() > 0) {
                for (Interceptor i : interceptors) {
                    okBuilder.addInterceptor(i);
                }
            }

            List<Interceptor> networkInterceptors = HttpConfigHolder.getInstance().getSettings().getNetworkInterceptors();
            if (networkInterceptors != null && networkInterceptors.size() > 0) {
                for (Interceptor i : networkInterceptors) {
                    okBuilder.addNetworkInterceptor(i);
                }
            }

            // Added after the settings' interceptors, so it logs requests after they have modified
            // them. BASIC logs only the request and response lines, and HttpLogInterceptor sends
            // them to LogFacade at info level.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogInterceptor(this));
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            okBuilder.addInterceptor(logging);
            // getSslContext is called twice and may throw its checked exceptions. Its context holds
            // the platform's default trust manager, which OkHttp is handed alongside the factory.
            if (HttpConfigHolder.getInstance().getSettings().getSslContext() != null) {
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default CA certificates.
                trust.init((KeyStore) null);
                okBuilder.sslSocketFactory(HttpConfigHolder.getInstance().getSettings().getSslContext().getSocketFactory(), (X509TrustManager) trust.getTrustManagers()[0]);
            }

            if (HttpConfigHolder.getInstance().getSettings().getHostnameVerifier() != null) {
                okBuilder.hostnameVerifier(HttpConfigHolder.getInstance().getSettings().getHostnameVerifier());
            }
        } catch (Exception e) {
            // Any failure, including getSslContext's checked exceptions or a NullPointerException
            // when no settings were set, leaves create() as an IllegalStateException.
            throw new IllegalStateException(e);
        }

        okHttp = okBuilder.build();
    }

    private void initRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a null base URL and one whose path does not end in "/"; that exception
        // is not wrapped, unlike those from initOkHttp.
        retrofitBuilder
                .baseUrl(HttpConfigHolder.getInstance().getSettings().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        retrofitBuilder.client(okHttp);
        retrofit = retrofitBuilder.build();
        // Created once and reused for every getApiService call until a custom Retrofit exists.
        apiService = retrofit.create(ApiService.class);
    }


    public ApiService getApiService() {
        if (customRetrofit == null) {
            return apiService;
        }
        // With a custom Retrofit, each call creates a new proxy instead of reusing one.
        return customRetrofit.create(ApiService.class);
    }

    /**
     * A null class yields null instead of an exception.
     */
    public <Interface> Interface getService(Class<Interface> service) {
        if (service == null) {
            return null;
        }
        if (customRetrofit == null) {
            return retrofit.create(service);
        }
        return customRetrofit.create(service);
    }

    /***
     * 实际使用 HttpClient 时根据需求对请求做定制化, 根据您传入的参数定制出一个全新的请求对象。
     * 不改变原有retrofit ,不改变原有ApiService。
     *
     * @param config
     */
    public HttpClient applyConfig(Config config) {

        // Returns null, not this, for a null config; okHttp is always set by the constructor.
        if (okHttp == null || config == null) {
            return null;
        }
        // newBuilder starts from the base client, so its interceptors, logging, SSL factory and
        // hostname verifier carry over. Config's interceptors are appended after them, and
        // Config's timeouts replace the 15-second base values.
        OkHttpClient.Builder okBuilder = okHttp.newBuilder();
        okBuilder.connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS);
        okBuilder.readTimeout(config.readTimeout, TimeUnit.MILLISECONDS);
        okBuilder.writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS);
        okBuilder.retryOnConnectionFailure(config.retryOnConnectionFailure);

        if (config.cache != null) {
            okBuilder.cache(config.cache);
        }

        for (Interceptor i : config.interceptors) {
            okBuilder.addInterceptor(i);
        }

        for (Interceptor i : config.networkInterceptors) {
            okBuilder.addNetworkInterceptor(i);
        }

        if (config.cookieJar != null) {
            okBuilder.cookieJar(config.cookieJar);
        }
        // Always derived from the base Retrofit, not from an earlier custom one, so each
        // applyConfig replaces the previous customization instead of stacking on it.
        Retrofit.Builder retrofitBuilder = this.retrofit.newBuilder();
        retrofitBuilder.client(okBuilder.build());
        customRetrofit = retrofitBuilder.build();
        return this;
    }

    /**
     * Holds per-client overrides for applyConfig. Fields are package-private; cache, network
     * interceptors and the retry flag have no setter here.
     */
    public static class Config {
        final List<Interceptor> interceptors = new ArrayList<>();
        final List<Interceptor> networkInterceptors = new ArrayList<>();
        long connectTimeout;
        long readTimeout;
        long writeTimeout;
        boolean retryOnConnectionFailure = true;

        Cache cache;

        CookieJar cookieJar;

        /**
         * Fields are still zero when the constructor runs, so each check passes and all three
         * timeouts start at 15000 ms. The setters do no checks: OkHttp treats 0 as no timeout and
         * rejects negative values.
         */
        public Config() {
            if (connectTimeout <= 0) {
                connectTimeout = 15000L;
            }
            if (readTimeout <= 0) {
                readTimeout = 15000L;
            }
            if (writeTimeout <= 0) {
                writeTimeout = 15000L;
            }
        }

        public Config setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Config setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Config setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        /**
         * Interceptors are kept in call order and added to the client in that order.
         */
        public Config addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Config setCookieJar(CookieJar cookieJar) {
            this.cookieJar = cookieJar;
            return this;
        }
    }


}
