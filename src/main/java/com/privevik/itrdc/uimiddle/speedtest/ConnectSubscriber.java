/*
 * Handles the connect step's outcome: success is reported through config.onUploadFinished, while
 * failure is converted to an ApiException whose code and description go to the config before the
 * client disconnects.
 */
package com.privevik.itrdc.uimiddle.speedtest;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;

class ConnectSubscriber extends BaseSubscriber<Object> {
    final SpeedTestClient client;
    ConnectSubscriber(SpeedTestClient client) {
        this.client = client;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        HttpErrors.ApiException ex = HttpErrors.toApiException(e);
        client.config.onError(ex.getCode(), ex.getDesc());
        // Disconnecting marks the client closed and closes its streams and socket.
        client.disconnect();
    }

    @Override
    public void onNext(Object o) {
        client.config.onUploadFinished();
    }
}
