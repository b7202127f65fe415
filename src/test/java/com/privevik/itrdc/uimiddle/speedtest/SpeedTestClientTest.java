/*
 * Plays the server side of a SpeedTester connection over a loopback ServerSocket. The test reads
 * the client's request frames and writes replies with writeFrame. Recorder is the SocketConfig
 * whose callbacks fill results and release latches; the test thread awaits these because the
 * client reports from other threads. setUp creates the client for the server's port. connect opens
 * it, accepts the peer and waits for onUploadFinished, and tearDown disconnects and closes the
 * server. The download test sends junk, an unknown type and a split header before the real frames.
 * The latency test answers one data packet with one timestamp.
 */
package com.privevik.itrdc.uimiddle.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privevik.itrdc.uimiddle.loader.DataTransferProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Frames of the speed-test protocol ("STSS", int32 type, int32 length, protobuf payload) exchanged
 * with a loopback server that this test runs. Robolectric, because RxJava reads android.os.Build
 * once it sees the Android classes on the class path.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestClientTest {
    private ServerSocket server;
    private SpeedTester client;
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh Recorder with
     * unreleased latches.
     */
    private final Recorder config = new Recorder();

    /** Records the callbacks; each one counts down its latch. */
    static class Recorder implements SocketConfig {
        final CountDownLatch connected = new CountDownLatch(1);
        final CountDownLatch finished = new CountDownLatch(1);
        final CountDownLatch timeSync = new CountDownLatch(1);
        /**
         * A CopyOnWriteArrayList and a volatile field, because callbacks run on the client's
         * threads while the test thread reads them.
         */
        final List<Object> results = new CopyOnWriteArrayList<>();
        volatile String error;

        @Override public Socket getSocket() { return SpeedTesterFactory.createSocket(); }
        @Override public void onFinish() { finished.countDown(); }
        @Override public void onError(String errCode, String description) { error = errCode + " " + description; }
        /**
         * This callback is the signal connect waits on before handing back the peer socket.
         */
        @Override public void onUploadFinished() { connected.countDown(); }
        @Override public void onUploadResult(DataTransferProto.DataPacket dataPacket) { results.add(dataPacket); }
        @Override public void onDownloadFinished() { }
        @Override public void onDownloadResult(DataTransferProto.FileInfo2 fileInfo2) { results.add(fileInfo2); }
        @Override public void onLatencyResult(DataTransferProto.SeqTimestamp seqTimestamp) { results.add(seqTimestamp); }
        @Override public void onTimeSync(long timestamp) { timeSync.countDown(); }
        @Override public int getTimeout() { return 0; }
    }

    @Before
    public void setUp() throws IOException {
        // Port 0 picks a free port, and a backlog of 1 is enough for the single client.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        client = SpeedTesterFactory.create(InetAddress.getLoopbackAddress().getHostAddress(),
                String.valueOf(server.getLocalPort()), config);
    }

    @After
    public void tearDown() throws IOException {
        client.disconnect();
        server.close();
    }

    private static void writeFrame(DataOutputStream out, int type, byte[] payload) throws IOException {
        // Frame layout: four ASCII marker bytes, then type and payload length as big-endian int32
        // values from DataOutputStream, then the payload.
        out.write("STSS".getBytes(StandardCharsets.US_ASCII));
        out.writeInt(type);
        out.writeInt(payload.length);
        out.write(payload);
    }

    /** Reads one frame and returns its payload after checking header and type. */
    private static byte[] readFrame(DataInputStream in, int expectedType) throws IOException {
        byte[] header = new byte[4];
        in.readFully(header);
        assertEquals("STSS", new String(header, StandardCharsets.US_ASCII));
        assertEquals(expectedType, in.readInt());
        // The length field sizes the buffer. readFully blocks until the whole payload arrives, or
        // throws at end of stream.
        byte[] payload = new byte[in.readInt()];
        in.readFully(payload);
        return payload;
    }

    private Socket connect() throws Exception {
        client.connect();
        Socket peer = server.accept();
        // A 10-second read timeout makes a silent client fail the test instead of hanging it.
        peer.setSoTimeout(10000);
        assertTrue("connected", config.connected.await(10, TimeUnit.SECONDS));
        return peer;
    }

    @Test
    public void downloadTestReadsHeaderAndPacketsUntilTheLast() throws Exception {
        try (Socket peer = connect()) {
            // Turning off Nagle's delay sends small writes without holding them back to merge, so
            // the pieces can reach the client separately.
            peer.setTcpNoDelay(true);
            client.startDownloadTest();
            DataInputStream in = new DataInputStream(peer.getInputStream());
            DataTransferProto.FileTypeInfo request = DataTransferProto.FileTypeInfo.getDefaultInstance()
                    .getParserForType().parseFrom(readFrame(in, 10003));
            assertEquals(1, request.getFileType());

            DataOutputStream out = new DataOutputStream(peer.getOutputStream());
            out.write("JUNK".getBytes(StandardCharsets.US_ASCII));          // not a header: skipped
            writeFrame(out, 10001, new byte[]{1, 2, 3});                      // unknown type: skipped
            out.write("ST".getBytes(StandardCharsets.US_ASCII));            // a header that arrives in two pieces
            out.flush();
            // The pause lets the client read "ST" alone before the rest of the header, so the
            // split case is exercised.
            Thread.sleep(300);
            byte[] fileInfo = DataTransferProto.FileInfo2.newBuilder().setFileSize(16).setPackageCount(2).build().toByteArray();
            // The header is finished by hand here, because writeFrame would write the full marker
            // again.
            out.write("SS".getBytes(StandardCharsets.US_ASCII));
            out.writeInt(10004);
            out.writeInt(fileInfo.length);
            out.write(fileInfo);
            // Two packets, seq 0 and 1, match the package count of 2. The test expects onFinish
            // after the packet with seq 1.
            for (int seq = 0; seq < 2; seq++) {
                writeFrame(out, 10005, DataTransferProto.DataPacket.newBuilder()
                        .setDataLen(8).setSeq(seq).build().toByteArray());
            }
            out.flush();

            assertTrue("finished", config.finished.await(10, TimeUnit.SECONDS));
            // Three results: the FileInfo2 header and the two packets. The junk and the type-10001
            // frame add nothing.
            assertEquals(3, config.results.size());
            DataTransferProto.FileInfo2 info = (DataTransferProto.FileInfo2) config.results.get(0);
            assertEquals(16, info.getFileSize());
            assertEquals(2, info.getPackageCount());
            assertEquals(0, ((DataTransferProto.DataPacket) config.results.get(1)).getSeq());
            DataTransferProto.DataPacket last = (DataTransferProto.DataPacket) config.results.get(2);
            assertEquals(1, last.getSeq());
            assertEquals(8, last.getDataLen());
            assertNull(config.error);
        }
    }

    @Test
    public void latencyTestSendsOnePacketAndTakesOneReply() throws Exception {
        try (Socket peer = connect()) {
            client.startLatencyTest();
            DataInputStream in = new DataInputStream(peer.getInputStream());
            // The client sends one DataContent frame, with seq 0 and 8192 bytes of data.
            byte[] payload = readFrame(in, 10006);
            DataTransferProto.DataContent sent = DataTransferProto.DataContent.getDefaultInstance()
                    .getParserForType().parseFrom(payload);
            assertEquals(0, sent.getSeq());
            assertEquals(8192, sent.getDataLen());
            assertEquals(8192, sent.getData().length());

            DataOutputStream out = new DataOutputStream(peer.getOutputStream());
            // The reply's seq 0 matches the packet sent, and its timestamp must come back
            // unchanged in the result.
            writeFrame(out, 10007, DataTransferProto.SeqTimestamp.newBuilder()
                    .setSeq(0).setTimestamp(1234567890123L).build().toByteArray());
            out.flush();

            assertTrue("time sync", config.timeSync.await(10, TimeUnit.SECONDS));
            DataTransferProto.SeqTimestamp reply = (DataTransferProto.SeqTimestamp) config.results.get(0);
            assertEquals(1234567890123L, reply.getTimestamp());
            assertNull(config.error);
        }
    }
}
