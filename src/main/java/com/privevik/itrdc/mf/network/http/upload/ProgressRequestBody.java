/*
 * Wraps a request body so that writing it goes through a CountingSink. After each chunk, the sink
 * reports the bytes written so far, the total length and a done flag to an UploadProgressListener.
 */
package com.privevik.itrdc.mf.network.http.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 实现带进度回调的上传请求体
 *
 */
public class ProgressRequestBody extends RequestBody {
    private UploadProgressListener listener;
    private RequestBody body;
    private CountingSink countingSink;

    public ProgressRequestBody(RequestBody body, UploadProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    /**
     * An IOException while getting the length is swallowed and -1 is returned, which marks the
     * length as unknown.
     */
    @Override
    public long contentLength() throws IOException {
        try {
            return body.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is created for each write, so every attempt to send the body counts
        // from zero.
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);

        body.writeTo(bufferedSink);
        // The flush pushes the last buffered bytes through CountingSink, so the final progress
        // report is not lost.
        bufferedSink.flush();
    }

    /**
     * 重写HTTP列子库的 ForwardingSink 类，用于获取上传中的写入进度
     * 
     */
    class CountingSink extends ForwardingSink {

        private long bytesWritten = 0;

        /**
         * Sets the delegate of this to the given {@code delegate}.
         *
         * @param delegate
         */
        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Done is true when the count equals contentLength. For example, three writes of 8192
            // bytes on a 24576-byte body end with done true. When the length is -1, done is never
            // true.
            bytesWritten += byteCount;
            listener.onProgress(bytesWritten, contentLength(), bytesWritten == contentLength());
        }
    }
}
