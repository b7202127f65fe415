/*
 * Lets the request proceed, then replaces the response body with a ProgressResponseBody. Each read
 * of the downloaded bytes is then reported to the given ProgressReporter.
 */
package com.privevik.itrdc.mf.network.http.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

final class DownloadInterceptor implements Interceptor {

    final DownloadSubscriber.ProgressReporter reporter;

    DownloadInterceptor(DownloadSubscriber.ProgressReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response originalResponse = chain.proceed(chain.request());
        final Response.Builder builder = originalResponse.newBuilder();
        // Only the body changes; newBuilder keeps the status and the headers.
        builder.body(new ProgressResponseBody(originalResponse.body(), reporter));
        return builder.build();
    }
}
