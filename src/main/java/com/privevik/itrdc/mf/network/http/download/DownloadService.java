/*
 * Retrofit interface for a GET to an absolute URL. The response is streamed, so the body is not
 * read into memory before the subscriber gets it.
 */
package com.privevik.itrdc.mf.network.http.download;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadService {

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);
}
