/*
 * Posted from UploadSubscriber.onCompleted so that onAfter runs on the Messages handler's thread.
 */
package com.privevik.itrdc.mf.network.http.upload;

class UploadAfterTask implements Runnable {

    final UploadSubscriber subscriber;

    UploadAfterTask(UploadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        subscriber.onAfter();
    }
}
