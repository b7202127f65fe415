package com.privevik.itrdc.uimiddle.speedtest;

/**
 * Like ReceiveSubscriber: errors go to the config unless the client is closed; results arrive
 * through the SocketConfig callbacks.
 */
class DownloadSubscriber extends ReceiveSubscriber {
    DownloadSubscriber(SpeedTestClient client) {
        super(client);
    }
}
