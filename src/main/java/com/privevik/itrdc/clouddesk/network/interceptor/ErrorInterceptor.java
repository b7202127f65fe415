/*
 * Runs each call down the chain and gives callers failures in one form: an HttpErrors.ApiException
 * passes through unchanged, while any other exception, or a null response, becomes an IOException
 * carrying a message from the app's string resources.
 */
package com.privevik.itrdc.clouddesk.network.interceptor;

import android.content.Context;

import com.privevik.itrdc.mf.network.http.HttpErrors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ErrorInterceptor implements Interceptor {

    private Context context;

    public ErrorInterceptor(Context ctx) {
        context = ctx;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        try {
            response = chain.proceed(chain.request());
        } catch (Exception e) {
            // Printed here because the new IOException does not keep the original exception as its
            // cause.
            e.printStackTrace();
            if (e instanceof HttpErrors.ApiException) {
                throw e;
            }
            throw new IOException(context.getString(2131755216));
        }

        if (response == null) {
            throw new IOException(context.getString(2131755216));
        }

        return response;
    }
}
