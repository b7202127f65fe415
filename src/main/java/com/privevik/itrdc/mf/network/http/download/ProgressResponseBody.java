/*
 * Passes the length and type through from the original body but hands out a buffered
 * ProgressSource. Every byte the consumer reads is therefore counted and reported to the reporter.
 */
package com.privevik.itrdc.mf.network.http.download;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    final ResponseBody body;
    private BufferedSource source;
    DownloadSubscriber.ProgressReporter reporter;

    public ProgressResponseBody(ResponseBody body, DownloadSubscriber.ProgressReporter reporter) {
        this.body = body;
        this.reporter = reporter;
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is created once and cached, so repeated source() calls share one
        // running byte count.
        if (source == null) {
            source = Okio.buffer(wrapSource(body.source()));
        }
        return source;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this, source);
    }

}
