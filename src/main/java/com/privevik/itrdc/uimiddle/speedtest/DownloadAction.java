/*
 * Sends the download-test start request and then starts a receiver for the replies. The request is
 * one frame: the client's packet header, the message type number, the payload length, then the
 * serialized FileTypeInfo with file type set to 1.
 */
package com.privevik.itrdc.uimiddle.speedtest;

import com.privevik.itrdc.uimiddle.loader.DataTransferProto;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

class DownloadAction implements Observable.OnSubscribe<Object> {
    final SpeedTestClient client;
    DownloadAction(SpeedTestClient client) {
        this.client = client;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
        DataTransferProto.FileTypeInfo.Builder
                fileTypeContentBuilder = DataTransferProto.FileTypeInfo.newBuilder();
        fileTypeContentBuilder.setFileType(1);

        DataTransferProto.FileTypeInfo data = fileTypeContentBuilder.build();
        try {
            client.output.write(client.packetHeader.getBytes()); // header
            client.output.writeInt(DataTransferProto.MessageType.DOWN_SPEED_TEST_START.getNumber());
            // writeInt writes 4 big-endian bytes, the same layout MessageReader reads back with
            // readInt.
            client.output.writeInt(data.getSerializedSize());
            client.output.write(data.toByteArray());
            client.output.flush();

            // The reader starts only if the request was written; otherwise onError fires.
            client.startReceiving(false);
        } catch (IOException e) {
            e.printStackTrace();
            subscriber.onError(e);
            return;
        }
        // onNext follows starting the reader, which runs on its own io thread, so this does not
        // wait for any reply.
        subscriber.onNext(null);
    }
}
