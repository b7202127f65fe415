/*
 * Runs a task through ThreadUtils.execute with kinds 0, 1 and 2 and compares the thread that ran
 * it with the test thread. runOn records that thread and waits on a latch. Two runs with kind 1
 * must land on the same thread.
 */
package com.privevik.itrdc.mf.utils.thread;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThreadUtilsTest {

    private static Thread runOn(int kind) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a captured local variable.
        Thread[] ran = new Thread[1];
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.execute(kind, () -> {
            ran[0] = Thread.currentThread();
            done.countDown();
        });
        // Tasks queued on Robolectric's main looper run only when it is idled. Without this step
        // the latch would time out for kind 2.
        if (kind == 2) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return ran[0];
    }

    @Test
    public void threadKinds() throws Exception {
        Thread main = Thread.currentThread();
        assertNotSame(main, runOn(0));          // 0: background pool
        Thread serial = runOn(1);               // 1: one serial worker thread
        assertNotSame(main, serial);
        assertSame(serial, runOn(1));
        assertSame(main, runOn(2));             // 2: the main thread
    }
}
