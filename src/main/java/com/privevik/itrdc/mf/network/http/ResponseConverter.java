/*
 * Acts as an RxJava mapping step: it parses a raw response body into the TypeToken's type and
 * emits it as one item or as an error. Results that are not a BaseResponse pass through. A
 * BaseResponse passes only with code "0"; any other code becomes an ApiException carrying the
 * code, message and data, after the special codes are handled.
 */
package com.privevik.itrdc.mf.network.http;

import com.google.gson.reflect.TypeToken;

import rx.Observable;
import rx.functions.Func1;

import java.io.IOException;

import okhttp3.ResponseBody;

public  class ResponseConverter<T> extends TypedCallHolder<T> implements Func1<ResponseBody, Observable<T>> {
    public ResponseConverter(TypeToken<T> typeToken) {
        super(typeToken);
    }

    @Override
    public Observable<T> call(ResponseBody p) {
        if (null == typeToken) {
            return Observable.error(new Exception("没有转化类型参数"));
        }

        T t = null;
        try {
            // string() reads the whole body and closes it, so a body can be read only once. An
            // IOException is printed and leaves t null, which is reported as no data. Gson's
            // unchecked parse exceptions are not caught and propagate out of call.
            t =  JsonParser.getInstance().fromJsonType(p.string(), typeToken.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null == t) {
            return Observable.error(new Exception("没有返回数据"));
        }

        if (!(t instanceof BaseResponse)) {
            return Observable.just(t);
        } else {
            BaseResponse baseResponse = (BaseResponse) t;
            if (baseResponse.isSuccess()) {
                return Observable.just(t);
            } else {
                // Code 40010 notifies the settings' onTokenExpired but still ends in the error
                // below.
                if (String.valueOf(40010).equals(baseResponse.getCode())) {
                    HttpConfigHolder.getInstance().getSettings().onTokenExpired();
                }
                // For codes 40020 and 40030, the message is blanked first, so the exception's
                // getDesc returns "".
                if (String.valueOf(40020).equals(baseResponse.getCode()) || String.valueOf(40030).equals(baseResponse.getCode())) {
                    baseResponse.setDesc("");
                }
                return Observable.error(new HttpErrors.ApiException(baseResponse.getCode(), baseResponse.getDesc(), baseResponse.getData()));
            }
        }
    }
}
