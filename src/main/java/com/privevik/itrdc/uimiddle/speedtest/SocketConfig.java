/*
 * Callbacks and settings the speed-test client takes from its caller: an optional socket, a
 * connect timeout in seconds and notifications for results, completion, time sync and errors, all
 * called from io scheduler threads.
 */
package com.privevik.itrdc.uimiddle.speedtest;

import com.privevik.itrdc.uimiddle.loader.DataTransferProto;

import java.net.Socket;

public interface SocketConfig {
    Socket getSocket();
    void onFinish();
    void onError(String errCode, String description);
    void onUploadFinished();
    void onUploadResult(DataTransferProto.DataPacket dataPacket);
    void onDownloadFinished();
    void onDownloadResult(DataTransferProto.FileInfo2 fileInfo2);
    void onLatencyResult(DataTransferProto.SeqTimestamp seqTimestamp);
    void onTimeSync(long timestamp);
    int getTimeout();
}
