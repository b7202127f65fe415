package com.privevik.itrdc.uimiddle.speedtest;

/**
 * Like ReceiveSubscriber: errors go to the config unless the client is closed; results arrive
 * through the SocketConfig callbacks.
 */
class UploadSubscriber extends ReceiveSubscriber {
    UploadSubscriber(SpeedTestClient client) {
        super(client);
    }
}
