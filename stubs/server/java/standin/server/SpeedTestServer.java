/*
 * Stand-in for the desktop service's speed-test server: the TCP service that the app's network check
 * (uimiddle.speedtest) measures upload, download and latency against. The real one runs beside the
 * remote desktops on other machines, so DeskServer runs this one on 127.0.0.1 and hands its port out
 * as the desks' speed-test address. It speaks the app's frames ("STSS", int32 type, int32 length,
 * protobuf payload) with the app's own DataTransferProto messages: each UP_DATA (upload packets and
 * latency probes) gets UP_DATA_RES {seq, now}; DOWN_SPEED_TEST_START gets DATA_HEADER and then that
 * many DATA_CONTENT packets; other frames are read and skipped.
 */
package standin.server;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.MessageLite;
import com.privevik.itrdc.uimiddle.loader.DataTransferProto.*;

import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

public final class SpeedTestServer {
    private static final byte[] MAGIC = "STSS".getBytes(StandardCharsets.US_ASCII);
    /** 625 packets of 8 KiB: the app's download progress runs from 40 to 90 over 625 packets. */
    private static final int PACKAGES = 625, PACKAGE_SIZE = 8192;

    private final ServerSocket server;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "speed-test-server"); t.setDaemon(true); return t; });

    SpeedTestServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pool.execute(() -> {
            try {
                while (true) { Socket s = server.accept(); open.add(s); pool.execute(() -> serve(s)); }
            } catch (IOException closed) {
                // stop() closed the server socket
            }
        });
    }

    int port() { return server.getLocalPort(); }

    void stop() {
        try { server.close(); } catch (IOException ignored) { }
        for (Socket s : open) try { s.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }

    /** One connection: frames in, answers out, until the client closes it. */
    private void serve(Socket s) {
        try (s) {
            s.setTcpNoDelay(true);
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            OutputStream out = s.getOutputStream();
            byte[] magic = new byte[4];
            while (true) {
                in.readFully(magic);
                if (!Arrays.equals(magic, MAGIC)) continue; // like the client: skip 4 bytes and look again
                int type = in.readInt();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                if (type == MessageType.UP_DATA.getNumber()) {
                    int seq = DataContent.getDefaultInstance().getParserForType().parseFrom(payload).getSeq();
                    frame(out, MessageType.UP_DATA_RES, SeqTimestamp.newBuilder().setSeq(seq).setTimestamp(System.currentTimeMillis()).build());
                } else if (type == MessageType.DOWN_SPEED_TEST_START.getNumber()) {
                    frame(out, MessageType.DATA_HEADER, FileInfo2.newBuilder().setFileSize(PACKAGES * PACKAGE_SIZE).setPackageCount(PACKAGES).build());
                    // The app's DataPacket builder has no setData, so the packets are built from its descriptor.
                    Descriptors.Descriptor d = DataPacket.getDescriptor();
                    DynamicMessage.Builder packet = DynamicMessage.newBuilder(d).setField(d.findFieldByName("DataLen"), PACKAGE_SIZE)
                            .setField(d.findFieldByName("Data"), "\1".repeat(PACKAGE_SIZE));
                    for (int i = 0; i < PACKAGES; i++) frame(out, MessageType.DATA_CONTENT, packet.setField(d.findFieldByName("Seq"), i).build());
                }
            }
        } catch (IOException e) {
            // the client closed the connection (or sent a broken frame)
        } finally {
            open.remove(s);
        }
    }

    /** One write per frame. */
    private static void frame(OutputStream out, MessageType type, MessageLite m) throws IOException {
        int n = m.getSerializedSize();
        out.write(ByteBuffer.allocate(12 + n).put(MAGIC).putInt(type.getNumber()).putInt(n).put(m.toByteArray()).array());
    }
}
