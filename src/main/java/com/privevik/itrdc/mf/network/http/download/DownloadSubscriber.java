/*
 * Writes a downloaded body to a file and relays lifecycle callbacks to the Messages handler.
 * onStart posts onBefore and onNext saves the bytes. onCompleted posts the success task and
 * onError posts the fail task, and both tasks end with onAfter. Progress takes a separate path:
 * the reporter from getReporter must be the one given to the download client, because
 * ProgressSource reports through it while writeAll pulls the body. The failed flag stops
 * onCompleted from posting success after a save error.
 */
package com.privevik.itrdc.mf.network.http.download;

import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.utils.FileUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import rx.Subscriber;

public abstract class DownloadSubscriber extends Subscriber<ResponseBody> implements DownloadListener {

    private ProgressReporter reporter;
    private File file;
    private boolean failed;
    /**
     * Package-private so that DownloadProgressTask can advance it when the total length is
     * unknown. It starts at 0.
     */
    double progress;

    public DownloadSubscriber(File saveFile) {
        this.file = saveFile;
    }

    /**
     * Created on the first call and reused afterwards, so the client's interceptor and this
     * subscriber's tasks use one reporter.
     */
    public ProgressReporter getReporter() {
        if (reporter == null) {
            reporter = new ProgressReporter();
        }
        return reporter;
    }

    @Override
    public void onCompleted() {
        if (failed) {
            return;
        }
        Messages.getHandler().post(new DownloadSuccessTask(this));
    }

    @Override
    public void onError(Throwable e) {
        failed = true;
        Messages.getHandler().post(new DownloadFailTask(this, e));
    }

    @Override
    public void onStart() {
        super.onStart();
        Messages.getHandler().post(new DownloadBeforeTask(this));
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        saveResponse(responseBody);
    }

    private void saveResponse(ResponseBody responseBody) {
        BufferedSink sink = null;
        try {
            // Missing parent directories and the file itself are created first. Okio.sink then
            // opens the file for writing and replaces any earlier content.
            if (!FileUtils.fileExists(file.getAbsolutePath())) {
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                FileUtils.createFile(file.getAbsolutePath());
            }
            sink = Okio.buffer(Okio.sink(file));
            // writeAll pulls the whole body through the wrapped source, and each read there
            // triggers a progress report.
            sink.writeAll(responseBody.source());
        } catch (Exception e) {
            e.printStackTrace();
            // Going through onError sets failed, so a later onCompleted does not post the success
            // task.
            onError(HttpErrors.toApiException(e));
        } finally {
            // The body is closed whether or not the write succeeded. A failure while closing the
            // sink is also reported through onError.
            responseBody.close();
            if (sink != null)
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    onError(HttpErrors.toApiException(e));
                }
        }
    }

    public class ProgressReporter {

        /**
         * Holds the enclosing subscriber so that progress tasks can reach its onPercent and
         * progress.
         */
        final DownloadSubscriber subscriber = DownloadSubscriber.this;

        public ProgressReporter() {
            super();
        }

        public void report(double current, double total, boolean finished) {
            // Called on the reading thread for every read; posting moves the percent update onto
            // the handler thread.
            Messages.getHandler().post(new DownloadProgressTask(this, finished, total, current));
        }

    }
}
