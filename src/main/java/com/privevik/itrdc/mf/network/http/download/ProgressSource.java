/*
 * Counts bytes as they are read and reports the running total after every read.
 */
package com.privevik.itrdc.mf.network.http.download;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {

    final ProgressResponseBody responseBody;
    long bytesRead = 0L;

    ProgressSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        responseBody = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long ret = super.read(sink, byteCount);
        // At end of stream read returns -1, which adds nothing to the count and marks the report
        // as finished. The total comes from contentLength and may be -1 when the length is
        // unknown.
        bytesRead += ret != -1 ? ret : 0;
        responseBody.reporter.report(bytesRead, responseBody.body.contentLength(), ret == -1);
        return ret;
    }
}
