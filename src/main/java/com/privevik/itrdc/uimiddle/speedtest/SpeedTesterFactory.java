package com.privevik.itrdc.uimiddle.speedtest;

import java.net.Socket;

/**
 * Creates the speed tester and the plain socket it connects with.
 */
public class SpeedTesterFactory {

    public static SpeedTester create(String host, String port, SocketConfig config) {
        return new SpeedTestClient(host, port, config);
    }

    public static Socket createSocket() {
        return new Socket();
    }
}
