package com.privevik.itrdc.clouddesk.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.desktop.data.DeskDetailData;
import com.privevik.itrdc.mf.network.http.HttpErrors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * The desk select is requested again while the server answers code 52100 (OpenDeskTest), but only
 * within the 120 s window from the subscription. DeskService is instrumented so that its clock is Robolectric's,
 * which the test moves past the window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.privevik.itrdc.clouddesk.desktop.DeskService")
public class DeskSelectRetryTest {
    private static final String BUSY = "{\"code\":\"52100\",\"msg\":\"busy\"}";
    private static final String DESK = "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"desktopId\":\"d1\",\"host\":\"h\",\"port\":\"5900\"}}";

    private final AtomicInteger selects = new AtomicInteger();
    private volatile int busyAnswers;
    private final CountDownLatch secondRequest = new CountDownLatch(1);
    private final CountDownLatch clockMoved = new CountDownLatch(1);
    private JsonTestServer server;

    @Before
    public void setUp() throws Exception {
        Map<String, Supplier<String>> answers = new HashMap<>();
        answers.put("/api/desktop/client/select", () -> {
            int n = selects.incrementAndGet();
            if (n == 2) {
                // the test moves the clock while this request waits for its answer
                secondRequest.countDown();
                await(clockMoved);
            }
            return n <= busyAnswers ? BUSY : DESK;
        });
        server = new JsonTestServer(answers);
        ServerConfig.setOverrideUrl(server.url());
    }

    @After
    public void tearDown() {
        clockMoved.countDown();
        server.stop();
    }

    private static HashMap<String, String> params() {
        HashMap<String, String> params = new HashMap<>();
        params.put("desktopId", "d1");
        return params;
    }

    private static void await(CountDownLatch latch) {
        try {
            latch.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void stopsRetryingAfterTheTimeLimit() throws Exception {
        busyAnswers = Integer.MAX_VALUE;
        AtomicReference<Throwable> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new DeskService().getDesk(params()).subscribe(desk -> done.countDown(), e -> {
            error.set(e);
            done.countDown();
        });
        // the first answer came within the window, so a second request follows
        assertTrue(secondRequest.await(30, TimeUnit.SECONDS));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(121));
        clockMoved.countDown();
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertEquals("52100", ((HttpErrors.ApiException) error.get()).getCode());
        // nothing is requested after the window closed
        Thread.sleep(4000);
        assertEquals(2, selects.get());
    }
}
