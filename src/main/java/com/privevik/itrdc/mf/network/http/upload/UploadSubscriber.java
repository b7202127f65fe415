/*
 * onStart posts onBefore, and onNext parses the raw body with Gson and calls onSuccess or onFail
 * on the thread that delivers onNext. onCompleted posts onAfter and onError posts the fail task to
 * the handler. The listener is an UploadProgressAdapter bound to this subscriber, and it must be
 * the one passed to UploadApi for progress to reach onPercent.
 */
package com.privevik.itrdc.mf.network.http.upload;

import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.network.http.TypeUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import rx.Subscriber;

public abstract class UploadSubscriber<T extends BaseResponse> extends Subscriber<ResponseBody> implements UploadCallback<T> {

    private UploadProgressListener listener = new UploadProgressAdapter(this);
    /**
     * Advanced by UploadProgressTask when the total length is unknown; it starts at 0.
     */
    double progress;

    private T parseResponse(ResponseBody body) {
        T t = null;
        // The target type is resolved from the concrete subscriber class.
        Type type = TypeUtils.resolveResponseType(this.getClass());
        if (body == null) return null;

        try {
            // string() reads the whole body into memory. A read or parse failure is reported
            // through onError, and null is returned.
            t = new Gson().fromJson(body.string(), type);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
        return t;
    }

    @Override
    public void onCompleted() {
        Messages.getHandler().post(new UploadAfterTask(this));
    }

    @Override
    public void onError(Throwable e) {
        Messages.getHandler().post(new UploadFailTask(this, e));
    }

    @Override
    public void onStart() {
        super.onStart();
        Messages.getHandler().post(new UploadBeforeTask(this));
    }

    @Override
    public UploadProgressListener getListener() {
        return listener;
    }

    @Override
    public void onNext(ResponseBody body) {
        T response = parseResponse(body);
        // null: there was no body, or parseResponse has already reported the parse error
        if (response == null) {
            return;
        } else if (response.isSuccess()) {
            onSuccess(response);
        } else {

            // A response whose isSuccess is false becomes an ApiException that carries its code,
            // description and data.
            onFail(new HttpErrors.ApiException(response.getCode(), response.getDesc(), response.getData()));
        }
    }

}
