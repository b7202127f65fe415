/*
 * Sends 2000 UP_DATA frames, each carrying 8192 bytes set to 1 with sequence numbers 0 to 1999,
 * and starts a receiver right after the first frame is flushed so replies are read while sending
 * continues. Each frame uses the shared header, type, length and payload layout. A write failure
 * stops the loop with onError; otherwise onNext(null) follows the last frame.
 */
package com.privevik.itrdc.uimiddle.speedtest;

import com.privevik.itrdc.uimiddle.loader.DataTransferProto;

import java.io.IOException;
import java.util.Arrays;

import rx.Observable;
import rx.Subscriber;

class UploadAction implements Observable.OnSubscribe<Object> {
    final SpeedTestClient client;
    UploadAction(SpeedTestClient client) {
        this.client = client;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        final int LEN = 8192;
        byte[] bytes = new byte[LEN];
        Arrays.fill(bytes, (byte)1);
        // 2000 frames of 8192 data bytes give 16,384,000 bytes in the data fields.
        for (int i = 0; i < 2000; i++) {
            DataTransferProto.DataContent.Builder
                    builder = DataTransferProto.DataContent.newBuilder();
            builder.setData(new String(bytes));
            builder.setDataLen(bytes.length);
            builder.setSeq(i);

            DataTransferProto.DataContent dataContent = builder.build();

            try {
                client.output.write(client.packetHeader.getBytes()); // header
                client.output.writeInt(DataTransferProto.MessageType.UP_DATA.getNumber());
                client.output.writeInt(dataContent.getSerializedSize());
                client.output.write(dataContent.toByteArray());
                client.output.flush();
            } catch (IOException e) {
                // A failed write is logged and reported, and the loop stops.
                e.printStackTrace();
                subscriber.onError(e);
                return;
            }
            // start processing response stream
            if (i == 0) {
                client.startReceiving(false);
            }
        }
        subscriber.onNext(null);
    }
}
