/*
 * Turns a download error into an ApiException for the subscriber's onFail on the handler thread,
 * and then calls onAfter whichever branch was taken.
 */
package com.privevik.itrdc.mf.network.http.download;

import android.text.TextUtils;

import com.privevik.itrdc.mf.network.http.HttpErrors;

import okhttp3.Headers;

import retrofit2.HttpException;
import retrofit2.Response;

class DownloadFailTask implements Runnable {

    final DownloadSubscriber subscriber;
    final Throwable error;

    DownloadFailTask(DownloadSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public void run() {
        if (error instanceof HttpException) {
            HttpException re = (HttpException) error;
            Response<?> response = re.response();
            Headers headers = response.headers();
            // An HTTP error with a non-empty code header is reported using the server's msg header
            // as its message. Any other HTTP error goes through toApiException.
            if(headers != null && !TextUtils.isEmpty(headers.get("code"))){
                subscriber.onFail(new HttpErrors.ApiException(headers.get("msg")));

            }else {
                subscriber.onFail(HttpErrors.toApiException(error));
            }
        } else if(error instanceof HttpErrors.ApiException){
            // An ApiException is passed on unchanged, so errors that saveResponse has already
            // converted are not wrapped a second time.
            subscriber.onFail((HttpErrors.ApiException) error);
        }else {
            subscriber.onFail(HttpErrors.toApiException(error));
        }
        subscriber.onAfter();
    }
}
