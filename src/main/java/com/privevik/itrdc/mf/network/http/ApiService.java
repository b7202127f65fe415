package com.privevik.itrdc.mf.network.http;

import g.b.o;
import g.b.u;
import g.b.x;

import java.util.Map;

import okhttp3.M;
import okhttp3.ResponseBody;

/**
 * Every call returns the raw ResponseBody, which ResponseConverter turns into a typed result. Each
 * URL comes in as the first argument.
 */
public interface ApiService {
    @g.b.e_2
    @o
    h.h_2<ResponseBody> postForm(@x String subUrl, @g.b.d_2 Map<String, String> params);

    @g.b.f_2
    h.h_2<ResponseBody> get(@x String url, @u Map<String, String> params, @g.b.j Map<String, String> headers);

    @g.b.e_2
    @o
    h.h_2<ResponseBody> postFormWithHeaders(@x String subUrl, @g.b.d_2 Map<String, String> params, @g.b.j Map<String, String> headers);

    @o
    h.h_2<ResponseBody> postBody(@x String subUrl, @g.b.a_2 M body, @g.b.j Map<String, String> headers);
}
