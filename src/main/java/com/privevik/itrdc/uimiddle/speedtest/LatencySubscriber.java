package com.privevik.itrdc.uimiddle.speedtest;

/**
 * Like ReceiveSubscriber: errors go to the config unless the client is closed; results arrive
 * through the SocketConfig callbacks.
 */
class LatencySubscriber extends ReceiveSubscriber {
    LatencySubscriber(SpeedTestClient client) {
        super(client);
    }
}
