/*
 * Declares the settings the app supplies: TLS context, hostname verifier, base URL, interceptor
 * lists and two callbacks. HttpClient reads the first five when building a client.
 * ResponseConverter calls onTokenExpired for code 40010, and HttpErrors passes ApiException codes
 * to onErrorCode.
 */
package com.privevik.itrdc.mf.network.http;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;

public interface HttpConfigProvider {
    interface Settings {
        SSLContext getSslContext() throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException;
        HostnameVerifier getHostnameVerifier() ;
        String getBaseUrl();
        void onTokenExpired();
        void onErrorCode(String errorCode);
        List<Interceptor> getInterceptors();
        List<Interceptor> getNetworkInterceptors();
    }
}
