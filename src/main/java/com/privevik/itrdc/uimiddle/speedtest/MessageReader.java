/*
 * Reads framed replies from the client's input on an io thread and forwards each parsed message to
 * the config until a stop condition holds. Each frame is a 4-byte header that must equal
 * packetHeader, a type int, a length int and that many payload bytes. Types 10007, 10004 and 10005
 * are parsed as SeqTimestamp, FileInfo2 and DataPacket and reported; other types are read and
 * dropped. Every stop emits onNext(null); an IOException ends the loop with onError.
 */
package com.privevik.itrdc.uimiddle.speedtest;

import com.privevik.itrdc.uimiddle.loader.DataTransferProto;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

/**
 * 消息读取管理类
 */
class MessageReader implements Observable.OnSubscribe<Object> {
    final SpeedTestClient client;
    final boolean reportTime;

    MessageReader(SpeedTestClient client, boolean backReportTime) {
        this.client = client;
        this.reportTime = backReportTime;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        DataTransferProto.DataPacket dataPacket = null;
        DataTransferProto.FileInfo2 fileInfo = null;
        DataTransferProto.SeqTimestamp ts = null;

        try {
            while (true) {
                byte[] bytes = new byte[4];
                client.input.readFully(bytes);
                String b = new String(bytes);
                // A mismatched block is discarded and the next 4 bytes are tried, so a stream out
                // of step realigns only in 4-byte steps.
                if (!client.packetHeader.equals(b)) { // header validation
                    continue;
                }

                int messageType = client.input.readInt();
                int len = client.input.readInt();

                // The whole payload is consumed before dispatch so the next pass starts at the
                // next header even for unknown types.
                byte[] data = readPayload(len);

                switch (messageType) {
                    case 10007:
                        ts = DataTransferProto.SeqTimestamp.parseFrom(data);
                        client.config.onLatencyResult(ts);
                        break;
                    case 10004:
                        fileInfo = DataTransferProto.FileInfo2.parseFrom(data);
                        client.config.onDownloadResult(fileInfo);
                        break;
                    case 10005:
                        dataPacket = DataTransferProto.DataPacket.parseFrom(data);
                        client.config.onUploadResult(dataPacket);
                        break;
                }

                // The latest DataPacket and FileInfo2 are kept across frames; once both have
                // arrived it finishes when seq+1 reaches packageCount, e.g. with packageCount 100
                // at seq 99.
                if (dataPacket != null && fileInfo != null) {
                    if ((dataPacket.getSeq() + 1) >= fileInfo.getPackageCount()) {
                        client.config.onFinish();
                        subscriber.onNext(null);
                        break;
                    }
                }

                if (ts != null) {
                    // Example: the SeqTimestamp with seq 1999 ends the loop, matching the 2000
                    // frames numbered 0 to 1999 that UploadAction sends.
                    if (ts.getSeq() + 1 == 2000) {
                        client.config.onDownloadFinished();
                        subscriber.onNext(null);
                        break;
                    }
                }

                if (reportTime) {// when report time return immediately
                    client.config.onTimeSync(System.currentTimeMillis());
                    subscriber.onNext(null);
                    break;
                }

                // closed is only checked after a full frame, so a reader blocked in a read ends
                // through the IOException raised when disconnect closes the stream.
                if (client.closed) { // client finished,
                    subscriber.onNext(null);
                    break;
                }
            } // while(true)
        } catch (IOException ex) {
            ex.printStackTrace();
            subscriber.onError(ex);
        }
    }

    /**
     * Reads exactly len bytes in chunks of at most 8192, rejecting a negative len and throwing
     * EOFException if the stream ends first.
     */
    private byte[] readPayload(int len) throws IOException {
        if (len < 0) {
            throw new IOException("Invalid message length: " + len);
        }
        byte[] buf = new byte[8192];
        // Capacity starts at most at 8192, so a large claimed length is not allocated up front.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, buf.length));
        int remaining = len;
        while (remaining > 0) {
            // read may return fewer bytes than asked; e.g. len 20000 with full reads takes 8192,
            // 8192 and 3616.
            int n = client.input.read(buf, 0, Math.min(buf.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(buf, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }
}
