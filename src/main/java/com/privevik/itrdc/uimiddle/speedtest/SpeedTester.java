/*
 * Steps of a speed test: connect, latency, download, upload, disconnect.
 */
package com.privevik.itrdc.uimiddle.speedtest;

public interface SpeedTester {
    void connect();
    void startLatencyTest();
    void startDownloadTest();
    void startUploadTest();
    void disconnect();
}
