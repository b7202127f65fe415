/*
 * Serves a 200,000-byte file from a JDK HttpServer on a loopback port and downloads it through
 * DownloadApi. A Recorder acts as both the progress listener and the subscriber. The first
 * download must report before, the completion message and after, in that order. Its percentages
 * must never decrease and must end at 100, and the saved file must equal the served bytes. A
 * second download targets a path taken by a folder and must produce before, one failure and after.
 * The main looper is idled after each subscribe, so the callbacks queued there run before the
 * checks.
 */
package com.privevik.itrdc.mf.network.http.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.HttpConfigHolder;
import com.privevik.itrdc.mf.network.http.HttpConfigProvider;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;

@RunWith(RobolectricTestRunner.class)
public class DownloadProgressTest {

    /**
     * Only getBaseUrl carries data: the server's root URL, which includes the port chosen at run
     * time.
     */
    static class Settings implements HttpConfigProvider.Settings {
        final String baseUrl;

        Settings(String baseUrl) { this.baseUrl = baseUrl; }

        @Override public SSLContext getSslContext() { return null; }
        @Override public HostnameVerifier getHostnameVerifier() { return HttpsURLConnection.getDefaultHostnameVerifier(); }
        @Override public String getBaseUrl() { return baseUrl; }
        @Override public void onTokenExpired() { }
        @Override public void onErrorCode(String errorCode) { }
        @Override public List<Interceptor> getInterceptors() { return null; }
        @Override public List<Interceptor> getNetworkInterceptors() { return null; }
    }

    /**
     * The same Recorder is passed to createService and also subscribes, so one object gets both
     * lifecycle events and percentages.
     */
    static class Recorder extends DownloadSubscriber {
        final List<String> events = new ArrayList<>();
        final List<Double> percents = new ArrayList<>();

        Recorder(File file) { super(file); }

        @Override public void onBefore() { events.add("before"); }
        @Override public void onSuccess(String message) { events.add(message); }
        @Override public void onFail(HttpErrors.ApiException e) { events.add("fail " + e.getMessage()); }
        @Override public void onAfter() { events.add("after"); }
        /**
         * Every percentage is kept, so the test can check their order and the final value.
         */
        @Override public void onPercent(double percent) { percents.add(percent); }
    }

    @Test
    public void reportsProgressAndSavesTheFile() throws Exception {
        IncubatorManager.init(RuntimeEnvironment.getApplication());
        byte[] content = new byte[200_000];
        // The byte values cycle through all 256 patterns, so a shifted or truncated copy fails the
        // array comparison.
        for (int i = 0; i < content.length; i++) content[i] = (byte) i;
        // Port 0 lets the system pick a free port, and backlog 0 leaves the default queue length.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            // A positive length makes HttpServer send a fixed Content-Length of 200,000 instead of
            // a chunked body.
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        });
        server.start();
        try {
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
            HttpConfigHolder.getInstance().setSettings(new Settings(url));
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl/app.apk");
            Recorder recorder = new Recorder(file);

            DownloadApi.createService(recorder).downloadFile(url + "app.apk").subscribe(recorder);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(List.of("before", "下载完成", "after"), recorder.events);
            // More than two percentages means progress came in several steps, not just at the
            // start and end.
            assertTrue(recorder.percents.size() > 2);
            for (int i = 1; i < recorder.percents.size(); i++) {
                assertTrue(recorder.percents.get(i) >= recorder.percents.get(i - 1));
            }
            // With delta 0, the last percentage must be exactly 100.
            assertEquals(100.0, recorder.percents.get(recorder.percents.size() - 1), 0);
            assertArrayEquals(content, Files.readAllBytes(file.toPath()));

            // a file that can't be written, as a folder stands at its path, ends in a failure alone
            File folder = new File(file.getParentFile(), "folder.apk");
            // mkdirs returns true only when it created the folder, so the path was free until now.
            assertTrue(folder.mkdirs());
            Recorder failing = new Recorder(folder);
            DownloadApi.createService(failing).downloadFile(url + "app.apk").subscribe(failing);
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly three events, with a failure in the middle, means no success message was
            // sent.
            assertEquals(3, failing.events.size());
            assertTrue(failing.events.get(1).startsWith("fail"));
            assertEquals("after", failing.events.get(2));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
