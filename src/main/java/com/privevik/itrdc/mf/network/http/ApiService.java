/*
 * Declares generic Retrofit endpoints. Each method takes its URL per call, relative to the base
 * URL or absolute, so one interface serves every path. Each returns an rx Observable of the raw
 * body, left for callers such as ResponseConverter to parse.
 */
package com.privevik.itrdc.mf.network.http;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ApiService {
    /**
     * Map entries are sent as form-encoded fields in the request body.
     */
    @retrofit2.http.FormUrlEncoded
    @POST
    rx.Observable<ResponseBody> postForm(@Url String subUrl, @retrofit2.http.FieldMap Map<String, String> params);

    @retrofit2.http.GET
    rx.Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> params, @retrofit2.http.HeaderMap Map<String, String> headers);

    @retrofit2.http.FormUrlEncoded
    @POST
    rx.Observable<ResponseBody> postFormWithHeaders(@Url String subUrl, @retrofit2.http.FieldMap Map<String, String> params, @retrofit2.http.HeaderMap Map<String, String> headers);

    /**
     * The body is written unchanged with its own content type, and map entries become request
     * headers.
     */
    @POST
    rx.Observable<ResponseBody> postBody(@Url String subUrl, @retrofit2.http.Body RequestBody body, @retrofit2.http.HeaderMap Map<String, String> headers);
}
