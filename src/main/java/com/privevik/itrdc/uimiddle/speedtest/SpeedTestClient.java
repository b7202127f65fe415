package com.privevik.itrdc.uimiddle.speedtest;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Fields are package-private so the action and reader classes share the socket, streams and
 * config.
 */
public class SpeedTestClient implements SpeedTester {
    Socket socket;
    DataInputStream input;          // recv data
    DataOutputStream output;        // send data
    String host;                    // 主机名
    String port;                    // 端口名
    SocketConfig config;
    /**
     * Written before every frame and compared by MessageReader, which reads exactly 4 bytes, so it
     * must stay 4 bytes long.
     */
    String packetHeader = "STSS";
    /**
     * Volatile because MessageReader checks it while disconnect() may set it from another call.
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
        // Without a config nothing connects and no error is reported.
        if (config == null) {
            return;
        }
        socket = config.getSocket();
        if(socket == null) {
            socket = new Socket();
        }
        h.h_2.b(new ConnectAction(this)).b(h.g.a_2.b())
                .a(h.g.a_2.b())
                .a(new ConnectSubscriber(this));
    }

    /**
     * startUploadTest Socket上传测试
     */
    @Override
    public void startUploadTest() {
        h.h_2.b(new UploadAction(this)).b(h.g.a_2.b())
                .a(h.g.a_2.b())
                .a(new UploadSubscriber(this));
    }

    /**
     * startDownloadTest Socket下载测试
     */
    @Override
    public void startDownloadTest() {
        h.h_2.b(new DownloadAction(this)).b(h.g.a_2.b())
                .a(h.g.a_2.b())
                .a(new DownloadSubscriber(this));
    }

    /**
     * startLatencyTest Socket 延迟测试
     */
    @Override
    public void startLatencyTest() {
        h.h_2.b(new LatencyAction(this)).b(h.g.a_2.b())
                .a(h.g.a_2.b())
                .a(new LatencySubscriber(this));
    }

    /**
     * disconnect
     */
    @Override
    public void disconnect() {
        // Checked and set under the lock, so only the first call closes anything.
        synchronized (this) {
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
            // Close failures are only logged; closed stays true.
            e.printStackTrace();
        }
        socket = null;
    }

    /**
     * process download/upload/latency responses
     */
    public void startReceiving(boolean isBackReportTime) {
        // Each call starts a new reader on the same input. true makes it stop after the first
        // message.
        h.h_2.b(new MessageReader(this, isBackReportTime)).b(h.g.a_2.b())
                .a(h.g.a_2.b())
                .a(new ReceiveSubscriber(this));
    }
}
