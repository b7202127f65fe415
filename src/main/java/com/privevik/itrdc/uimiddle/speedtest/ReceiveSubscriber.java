/*
 * Ends a MessageReader run: errors reach the config as an ApiException code and description unless
 * the client is already closed, when they are dropped; onNext does nothing.
 */
package com.privevik.itrdc.uimiddle.speedtest;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.network.http.HttpErrors;

class ReceiveSubscriber extends BaseSubscriber<Object> {
    final SpeedTestClient client;
    ReceiveSubscriber(SpeedTestClient client) {
        this.client = client;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if(client.closed) {
            return; // client closed, return immediately
        }
        HttpErrors.ApiException ex = HttpErrors.toApiException(e);
        client.config.onError(ex.getCode(), ex.getDesc());
    }

    @Override
    public void onNext(Object o) {
    }
}
