/*
 * Adapts a download to an Rx subscriber. On success it emits the target file's absolute path; on
 * failure it forwards the error. In both cases it then unsubscribes itself, and the progress,
 * before and after hooks do nothing.
 */
package com.privevik.itrdc.clouddesk.account.business;

import rx.Subscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors.ApiException;
import com.privevik.itrdc.mf.network.http.download.DownloadSubscriber;

import java.io.File;

class FileDownloadCallback extends DownloadSubscriber {
    private final LoginActivityBusinessDelegate delegate;
    private final Subscriber subscriber;
    private final File target;

    FileDownloadCallback(LoginActivityBusinessDelegate delegate, File file, Subscriber subscriber, File target) {
        super(file);
        this.delegate = delegate;
        this.subscriber = subscriber;
        this.target = target;
    }

    @Override
    public void onSuccess(String str) {
        // The emitted path is that of target, which the constructor takes separately from the file
        // handed to the download base class.
        subscriber.onNext(target.getAbsolutePath());
        unsubscribe();
    }

    @Override
    public void onFail(ApiException e) {
        subscriber.onError(e);
        unsubscribe();
    }

    @Override
    public void onBefore() {

    }

    @Override
    public void onAfter() {

    }

    @Override
    public void onPercent(double percent) {
    }
}
