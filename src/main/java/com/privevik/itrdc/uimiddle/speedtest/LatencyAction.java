/*
 * Sends one UP_DATA frame with an 8192-byte payload and sequence 0, then starts a receiver that
 * syncs time and stops after its first complete frame. The frame follows the shared layout of
 * header, type, length and serialized message.
 */
package com.privevik.itrdc.uimiddle.speedtest;

import com.privevik.itrdc.uimiddle.loader.DataTransferProto;

import java.io.IOException;
import java.util.Arrays;

import rx.Observable;
import rx.Subscriber;

class LatencyAction implements Observable.OnSubscribe<Object> {
    final SpeedTestClient client;
    LatencyAction(SpeedTestClient client) {
        this.client = client;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        byte[] bytes = new byte[8192];
        Arrays.fill(bytes, (byte) 0);

        DataTransferProto.DataContent.Builder
                builder = DataTransferProto.DataContent.newBuilder();
        builder.setData(new String(bytes));
        // dataLen is the byte array's length, 8192, not the size of the encoded string.
        builder.setDataLen(bytes.length);
        builder.setSeq(0);

        DataTransferProto.DataContent dataContent = builder.build();

        try {
            client.output.write(client.packetHeader.getBytes()); // header
            client.output.writeInt(DataTransferProto.MessageType.UP_DATA.getNumber());
            client.output.writeInt(dataContent.getSerializedSize());
            client.output.write(dataContent.toByteArray());
            client.output.flush();
        } catch (IOException e) {
            // A failed write is reported to the subscriber; the reader does not start.
            e.printStackTrace();
            subscriber.onError(e);
            return;
        }

        // Passing true makes MessageReader call onTimeSync and stop after the first frame with a
        // matching header, whatever its type.
        client.startReceiving(true);

        subscriber.onNext(null);
    }
}
