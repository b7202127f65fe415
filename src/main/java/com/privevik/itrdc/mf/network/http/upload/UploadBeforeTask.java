/*
 * Posted from UploadSubscriber.onStart so that onBefore runs on the Messages handler's thread.
 */
package com.privevik.itrdc.mf.network.http.upload;

class UploadBeforeTask implements Runnable {

    final UploadSubscriber subscriber;

    UploadBeforeTask(UploadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        subscriber.onBefore();
    }
}
