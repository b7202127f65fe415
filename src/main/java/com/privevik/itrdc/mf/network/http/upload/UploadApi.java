/*
 * Builds an HttpClient for uploads with 60-second timeouts and an UploadInterceptor that wraps
 * request bodies, then returns the UploadService proxy. The callback's listener receives byte
 * counts for every request body sent through that client.
 */
package com.privevik.itrdc.mf.network.http.upload;

import com.privevik.itrdc.mf.network.http.HttpClient;

public class UploadApi {

    private static HttpClient createClient(UploadProgressListener listener) {
        HttpClient client = HttpClient.create();
        HttpClient.Config builder = new HttpClient.Config();
        builder.setReadTimeout(60000L);
        builder.setWriteTimeout(60000L);
        builder.setConnectTimeout(60000L);
        builder.addInterceptor(new UploadInterceptor(listener));
        return client.applyConfig(builder);
    }

    public static UploadService createService(UploadCallback callback) {
        HttpClient client = createClient(callback.getListener());
        return client.getService(UploadService.class);
    }
}
