/*
 * Sends each line from OkHttp's logging interceptor to LogFacade.info as an argument. "HTTP
 * REQUEST" holds no format specifier, so the line is appended right after it with no separator.
 */
package com.privevik.itrdc.mf.network.http;

import com.privevik.itrdc.mf.logger.LogFacade;

import okhttp3.logging.HttpLoggingInterceptor;

class HttpLogInterceptor implements HttpLoggingInterceptor.Logger {
    final HttpClient client;

    HttpLogInterceptor(HttpClient client) {
        this.client = client;
    }

    @Override
    public void log(String s) {
        LogFacade.info("HTTP REQUEST", s);
    }
}
