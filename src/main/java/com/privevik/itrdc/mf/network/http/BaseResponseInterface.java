package com.privevik.itrdc.mf.network.http;

/**
 * Callback set for one request result, with hooks around success and failure.
 */
public interface BaseResponseInterface<T> {
    void onBefore();

    void onSuccess(T data);

    void onFail(HttpErrors.ApiException e);

    void onAfter();
}
