/*
 * Holds the connection state that the action, reader and subscriber classes in this package read
 * and write directly. Each public step wraps one action in an Observable on the Rx io scheduler.
 * connect has to complete before any test, since input and output are set only by ConnectAction.
 * Each test writes its requests and starts a MessageReader that reports replies through config.
 * disconnect runs once: closed is set under the lock, then streams and socket are closed.
 */
package com.privevik.itrdc.uimiddle.speedtest;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SpeedTestClient implements SpeedTester {
    Socket socket;
    DataInputStream input;          // recv data
    DataOutputStream output;        // send data
    String host;                    // 主机名
    String port;                    // 端口名
    SocketConfig config;
    /**
     * Every frame starts with these 4 bytes; the actions write them and MessageReader checks them.
     */
    String packetHeader = "STSS";
    /**
     * volatile so reader threads see a disconnect made on another thread.
     */
    volatile boolean closed = false;//是否关闭连接

    public SpeedTestClient(String host, String port, SocketConfig config) {
        this.host = host;
        this.port = port;
        this.config = config;
    }

    /**
     * Socket连接
     */
    @Override
    public void connect() {
        if (config == null) {
            return;
        }
        // A socket from the config is used when given; otherwise a new unconnected one is made.
        socket = config.getSocket();
        if(socket == null) {
            socket = new Socket();
        }
        Observable.create(new ConnectAction(this)).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ConnectSubscriber(this));
    }

    /**
     * startUploadTest Socket上传测试
     */
    @Override
    public void startUploadTest() {
        Observable.create(new UploadAction(this)).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new UploadSubscriber(this));
    }

    /**
     * startDownloadTest Socket下载测试
     */
    @Override
    public void startDownloadTest() {
        Observable.create(new DownloadAction(this)).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DownloadSubscriber(this));
    }

    /**
     * startLatencyTest Socket 延迟测试
     */
    @Override
    public void startLatencyTest() {
        Observable.create(new LatencyAction(this)).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new LatencySubscriber(this));
    }

    /**
     * disconnect
     */
    @Override
    public void disconnect() {
        synchronized (this) {
            // A second call returns here, so the streams and socket are closed at most once.
            if(closed) {
                return;
            }
            closed = true;
        }
        try {
            if(input != null) {
                input.close();
            }
            if(output != null) {
                output.close();
            }
            if(socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        socket = null;
    }

    /**
     * process download/upload/latency responses
     */
    public void startReceiving(boolean isBackReportTime) {
        // Each call starts a separate reader on its own io thread over the same input stream.
        Observable.create(new MessageReader(this, isBackReportTime)).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ReceiveSubscriber(this));
    }
}
