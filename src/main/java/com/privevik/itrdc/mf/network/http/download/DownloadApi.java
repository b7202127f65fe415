/*
 * Builds an HttpClient for file downloads with 60-second read, write and connect timeouts. The
 * client has a DownloadInterceptor that reports read progress to the subscriber's reporter, and
 * createService returns the DownloadService proxy from that client.
 */
package com.privevik.itrdc.mf.network.http.download;

import com.privevik.itrdc.mf.network.http.HttpClient;

public class DownloadApi {

    public static HttpClient createClient(DownloadSubscriber.ProgressReporter reporter) {
        HttpClient client = HttpClient.create();
        HttpClient.Config builder = new HttpClient.Config();
        builder.setReadTimeout(60000L);
        builder.setWriteTimeout(60000L);
        builder.setConnectTimeout(60000L);
        builder.addInterceptor(new DownloadInterceptor(reporter));
        return client.applyConfig(builder);
    }

    public static DownloadService createService(DownloadSubscriber subscriber) {
        // getReporter creates the reporter on first use, so the interceptor and the subscriber
        // share one instance.
        final HttpClient client = createClient(subscriber.getReporter());
        return client.getService(DownloadService.class);
    }
}
