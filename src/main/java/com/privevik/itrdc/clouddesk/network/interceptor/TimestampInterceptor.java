/*
 * Records the server's clock offset: after each request whose URL RouteServiceProvider treats as a
 * server URL, a non-empty "timestamp" response header is parsed as a long and its difference from
 * the local send time is passed to SpiceBusinessProvider.setTimeOffset.
 */
package com.privevik.itrdc.clouddesk.network.interceptor;

import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.account.RouteServiceProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.drasano.spice.SpiceBusinessProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimestampInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        // Read before proceed, so the offset also spans the round trip; sent at 1000 with a header
        // of 1500 gives an offset of 500.
        long requestTime = System.currentTimeMillis();
        Response response = chain.proceed(request);

        if(IncubatorManager.getInstance(RouteServiceProvider.class).isServerUrl(request.url().toString())) {
            String timestamp = response.header("timestamp");
            if(!TextUtils.isEmpty(timestamp)) {
                // A non-numeric header makes parseLong throw NumberFormatException out of
                // intercept.
                IncubatorManager.getInstance(SpiceBusinessProvider.class).setTimeOffset(Long.parseLong(timestamp) - requestTime);
            }
        }

        return response;
    }
}
