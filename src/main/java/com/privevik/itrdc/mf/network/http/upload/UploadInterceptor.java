/*
 * Replaces a request's body with a ProgressRequestBody while keeping the same method. The upload
 * bytes are then counted as OkHttp writes them.
 */
package com.privevik.itrdc.mf.network.http.upload;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class UploadInterceptor implements Interceptor {

    final UploadProgressListener listener;

    UploadInterceptor(UploadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Requests without a body, such as a GET, pass through unchanged.
        if (originalRequest.body() == null) {
            return chain.proceed(originalRequest);
        }

        Request.Builder requestBuilder = originalRequest.newBuilder()
                .method(originalRequest.method(), new ProgressRequestBody(originalRequest.body(), listener));

        return chain.proceed(requestBuilder.build());
    }
}
