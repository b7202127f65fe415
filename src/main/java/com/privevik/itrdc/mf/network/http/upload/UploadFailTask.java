/*
 * Delivers an upload error to onFail on the handler thread, converting anything that is not
 * already an ApiException, and then calls onAfter.
 */
package com.privevik.itrdc.mf.network.http.upload;

import com.privevik.itrdc.mf.network.http.HttpErrors;

class UploadFailTask implements Runnable {

    final UploadSubscriber subscriber;
    final Throwable error;

    UploadFailTask(UploadSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public void run() {
        if(error instanceof HttpErrors.ApiException){
            subscriber.onFail((HttpErrors.ApiException) error);
        }else {
            subscriber.onFail(HttpErrors.toApiException(error));
        }
        subscriber.onAfter();
    }
}
