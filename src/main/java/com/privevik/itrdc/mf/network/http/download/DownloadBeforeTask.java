/*
 * Posted by DownloadSubscriber.onStart so that onBefore runs on the Messages handler's thread.
 */
package com.privevik.itrdc.mf.network.http.download;

class DownloadBeforeTask implements Runnable {

    final DownloadSubscriber subscriber;

    DownloadBeforeTask(DownloadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        subscriber.onBefore();
    }
}
