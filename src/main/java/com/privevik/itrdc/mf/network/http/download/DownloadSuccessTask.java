/*
 * Posted by onCompleted only when no error was recorded. It calls onSuccess with a fixed
 * completion message and then onAfter.
 */
package com.privevik.itrdc.mf.network.http.download;

class DownloadSuccessTask implements Runnable {

    final DownloadSubscriber subscriber;

    DownloadSuccessTask(DownloadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        subscriber.onSuccess("下载完成");
        subscriber.onAfter();
    }
}
