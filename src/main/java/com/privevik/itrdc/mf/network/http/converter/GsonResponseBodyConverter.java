/*
 * Parses a response body into the requested type. When the result is a BaseResponse, its code is
 * passed to the global settings' onErrorCode hook before the result goes back to Retrofit.
 */
package com.privevik.itrdc.mf.network.http.converter;

import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.network.http.HttpConfigHolder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T ret = adapter.read(jsonReader);
            // The code is forwarded for every BaseResponse, whatever its value, not only for
            // failures.
            if (ret instanceof BaseResponse) {
                final BaseResponse baseResponse = (BaseResponse) ret;
                // 返回码交给全局配置处理
                HttpConfigHolder.getInstance().getSettings().onErrorCode(baseResponse.getCode());
            }
            return ret;
        } finally {
            // The body is closed in finally, so it is released even when parsing or the hook
            // throws.
            value.close();
        }
    }
}
