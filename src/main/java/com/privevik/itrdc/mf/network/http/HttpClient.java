package com.privevik.itrdc.mf.network.http;

import com.privevik.itrdc.mf.network.http.converter.JsonConverterFactory;

import g.x;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.q;

/**
 * Retrofit 网络请求客户端
 *
 */
public class HttpClient {

    private OkHttpClient okHttp;
    private x retrofit;
    private ApiService apiService;
    private x customRetrofit;

    private HttpClient() {
        //创建Retrofit
        initOkHttp();
        // Must follow initOkHttp, because the retrofit builder takes the built okHttp.
        initRetrofit();
    }

    public static HttpClient create() {
        return new HttpClient();
    }

    private void initOkHttp() {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

        try {
            // 15000 ms for each of the three timeouts that applyConfig sets as connect, read and
            // write.
            okBuilder.a(15000, TimeUnit.MILLISECONDS);
            okBuilder.b(15000, TimeUnit.MILLISECONDS);
            okBuilder.c(15000, TimeUnit.MILLISECONDS);
            okBuilder.a(true);
            List<Interceptor> interceptors = HttpConfigHolder.getInstance().getSettings().getInterceptors();
            if (interceptors != null && interceptors.size() > 0) {
                for (Interceptor i : interceptors) {
                    okBuilder.a(i);
                }
            }

            List<Interceptor> networkInterceptors = HttpConfigHolder.getInstance().getSettings().getNetworkInterceptors();
            if (networkInterceptors != null && networkInterceptors.size() > 0) {
                for (Interceptor i : networkInterceptors) {
                    okBuilder.b(i);
                }
            }

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogInterceptor(this));
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // Added after the settings interceptors, at BASIC level.
            okBuilder.a(logging);
            // getSslContext is called twice and may throw its checked exceptions.
            if (HttpConfigHolder.getInstance().getSettings().getSslContext() != null) {
                okBuilder.sslSocketFactory(HttpConfigHolder.getInstance().getSettings().getSslContext().getSocketFactory());
            }

            okBuilder.hostnameVerifier(HttpConfigHolder.getInstance().getSettings().getHostnameVerifier());
        } catch (Exception e) {
            e.printStackTrace();
        }

        okHttp = okBuilder.build();
    }

    private void initRetrofit() {
        x.a_2 retrofitBuilder = new x.a_2();
        retrofitBuilder
                .a(HttpConfigHolder.getInstance().getSettings().getBaseUrl())
                .a(JsonConverterFactory.create())
                .a(g.a.a.j.a());
        retrofitBuilder.a(okHttp);
        retrofit = retrofitBuilder.a();
        // Built once and reused until applyConfig sets customRetrofit.
        apiService = retrofit.a(ApiService.class);
    }


    public ApiService getApiService() {
        // After applyConfig, a new service is created on every call.
        if (customRetrofit == null) {
            return apiService;
        }
        return customRetrofit.a(ApiService.class);
    }

    public <Interface> Interface getService(Class<Interface> service) {
        if (service == null) {
            return null;
        }
        if (customRetrofit == null) {
            return retrofit.a(service);
        }
        return customRetrofit.a(service);
    }

    /***
     * 实际使用 HttpClient 时根据需求对请求做定制化, 根据您传入的参数定制出一个全新的请求对象。
     * 不改变原有retrofit ,不改变原有ApiService。
     *
     * @param config
     */
    public HttpClient applyConfig(Config config) {

        // Returns null rather than this when there is nothing to configure.
        if (okHttp == null || config == null) {
            return null;
        }
        // Starts from the base client each time, so a second applyConfig replaces the first;
        // config interceptors come after the base ones.
        OkHttpClient.Builder okBuilder = okHttp.newBuilder();
        okBuilder.a(config.connectTimeout, TimeUnit.MILLISECONDS);
        okBuilder.b(config.readTimeout, TimeUnit.MILLISECONDS);
        okBuilder.c(config.writeTimeout, TimeUnit.MILLISECONDS);
        okBuilder.a(config.retryOnConnectionFailure);

        if (config.cache != null) {
            okBuilder.a(config.cache);
        }

        for (Interceptor i : config.interceptors) {
            okBuilder.a(i);
        }

        for (Interceptor i : config.networkInterceptors) {
            okBuilder.b(i);
        }

        if (config.cookieJar != null) {
            okBuilder.a(config.cookieJar);
        }
        // The base retrofit and apiService stay untouched; only later service calls on this
        // instance see the change.
        x.a_2 retrofitBuilder = this.retrofit.c();
        retrofitBuilder.a(okBuilder.build());
        customRetrofit = retrofitBuilder.a();
        return this;
    }

    public static class Config {
        final List<Interceptor> interceptors = new ArrayList<>();
        final List<Interceptor> networkInterceptors = new ArrayList<>();
        long connectTimeout;
        long readTimeout;
        long writeTimeout;
        boolean retryOnConnectionFailure = true;

        okhttp3.d_2 cache;

        q cookieJar;

        public Config() {
            // The fields are still 0 here, so all three always start at 15000 ms; the setters
            // accept any value.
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

        public Config addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Config setCookieJar(q cookieJar) {
            this.cookieJar = cookieJar;
            return this;
        }
    }


}
