/*
 * Retrofit interface for a multipart POST to an absolute URL. Each part is sent as a form part and
 * the map's entries become query parameters. The raw body is returned for the subscriber to parse.
 */
package com.privevik.itrdc.mf.network.http.upload;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface UploadService {

    @Multipart
    @POST
    Observable<ResponseBody> upload(@Url String url, @Part List<MultipartBody.Part> parts, @QueryMap Map<String, String> params);

}
