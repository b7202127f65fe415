/*
 * Checks that Messages routes posted messages by tag, both to Rx observers of a tag and to
 * receiver methods listed in ReceiverTable. It also checks that a receiver's priority decides the
 * thread that runs it. Receiver is a module found through IncubatorManager. Its methods write into
 * the static threads and values maps, which the test thread reads afterwards. Priority 1 runs on
 * the main looper, so the test idles that looper. The priority-2 receiver runs on another thread
 * and is awaited through the workerDone latch.
 */
package com.privevik.itrdc.mf.framework.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.dagger.IncubatorRegistry;
import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher.MessageEnvelope;
import com.privevik.itrdc.mf.framework.modle.AbsIncubator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MessageBusTest {

    /**
     * Static concurrent maps, shared between the receiver's threads and the test thread.
     */
    static final Map<String, Thread> threads = new ConcurrentHashMap<>();
    static final Map<String, String> values = new ConcurrentHashMap<>();
    /**
     * Released by onWorker, because the background delivery ends at no fixed point of the test.
     */
    static final CountDownLatch workerDone = new CountDownLatch(1);

    /** a module with receiver methods, found by the bus through IncubatorManager */
    public static class Receiver extends AbsIncubator {
        @Override
        public void initIncubator() {
            // The provider returns the module itself for any requested type.
            interfaceProvider = type -> this;
        }

        void onUi(MessageEnvelope message) {
            threads.put("ui", Thread.currentThread());
            values.put("ui", message.getData().getString("v"));
        }

        void onWorker(MessageEnvelope message) {
            threads.put("worker", Thread.currentThread());
            values.put("worker", message.getData().getString("v"));
            workerDone.countDown();
        }

        void onOther() {
            threads.put("other", Thread.currentThread());
        }
    }

    @Test
    public void deliversByTagAndPriority() throws Exception {
        IncubatorManager.init(RuntimeEnvironment.getApplication());
        IncubatorRegistry.registerName(Receiver.class, Receiver.class);
        // Two receivers share one tag with different priorities. The test/other receiver must not
        // fire for test/ping.
        ReceiverTable.register("test/ping", Receiver.class, "onUi", 1);
        ReceiverTable.register("test/ping", Receiver.class, "onWorker", 2);
        ReceiverTable.register("test/other", Receiver.class, "onOther", 1);
        List<String> seen = new ArrayList<>();
        // Only test/tag is observed, so the untagged post must not reach seen.
        Messages.observeTag("test/tag").subscribe(seen::add);

        Messages.post("test/tag");
        Messages.post("test/untagged");
        Bundle data = new Bundle();
        data.putString("v", "hello");
        Messages.post(Messages.newMessage("test/ping", data));
        // Idling runs the main-thread deliveries queued by the posts above.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("test/tag"), seen);
        assertTrue(workerDone.await(5, TimeUnit.SECONDS));
        assertSame(Thread.currentThread(), threads.get("ui"));         // priority 1: main thread
        assertNotSame(Thread.currentThread(), threads.get("worker"));  // other priorities: background
        assertEquals("hello", values.get("ui"));
        assertEquals("hello", values.get("worker"));
        // Nothing was posted with onOther's tag.
        assertNull(threads.get("other"));
    }
}
