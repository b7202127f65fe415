/*
 * Every executor getter returns the same cached pool, and every run and execute name ends in post
 * or postDelayed. Kind 1 goes to a single HandlerThread that starts on first use, so its tasks run
 * one at a time in the order they were posted. Kind 2 is posted to the main looper. Every other
 * kind is treated as the pool: immediate tasks go straight to it, and delayed ones wait on the
 * main looper before being handed to it.
 */
package com.privevik.itrdc.mf.utils.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on a thread kind: 0 = background pool, 1 = one serial worker thread, 2 = main (UI)
 * thread. Delayed tasks wait on the main looper (kind 1 on its own looper) and can be cancelled
 * with remove(Runnable).
 */
public class ThreadUtils {
    private static final AtomicInteger count = new AtomicInteger();
    /**
     * Daemon threads do not keep the process's JVM alive. The counter numbers the threads, and the
     * cached pool reuses idle threads and creates new ones without a limit.
     */
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ThreadUtils-" + count.incrementAndGet());
        t.setDaemon(true);
        return t;
    });
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static Handler serial;

    /**
     * Synchronized lazy start, so concurrent first calls start only one HandlerThread; remove
     * reads the field under the same class lock.
     */
    private static synchronized Handler serial() {
        if (serial == null) {
            HandlerThread thread = new HandlerThread("ThreadUtils-serial");
            thread.start();
            serial = new Handler(thread.getLooper());
        }
        return serial;
    }

    public static Executor getExecutor() {
        return pool;
    }

    public static Executor io() {
        return pool;
    }

    public static Executor getIoScheduler() {
        return pool;
    }

    public static void execute(Runnable task) {
        post(0, task);
    }

    public static void execute(int thread, Runnable task) {
        post(thread, task);
    }

    public static void run(int thread, Runnable task) {
        post(thread, task);
    }

    public static void runOnThread(int thread, Runnable task) {
        post(thread, task);
    }

    public static void post(int thread, Runnable task) {
        if (thread == 0) {
            // Immediate pool tasks bypass the main looper, so remove cannot cancel them.
            pool.execute(task);
        } else {
            postDelayed(thread, task, 0);
        }
    }

    public static void runDelayed(int thread, Runnable task, long delayMillis) {
        postDelayed(thread, task, delayMillis);
    }

    public static void runOnThreadDelayed(int thread, Runnable task, long delayMillis) {
        postDelayed(thread, task, delayMillis);
    }

    public static void postDelayed(int thread, Runnable task, long delayMillis) {
        if (thread == 1) {
            serial().postDelayed(task, delayMillis);
        } else if (thread == 2) {
            main.postDelayed(task, delayMillis);
        } else {
            // the task itself is the token, so remove(task) finds it
            main.postAtTime(() -> pool.execute(task), task, SystemClock.uptimeMillis() + delayMillis);
        }
    }

    /**
     * Cancels a task that is still waiting; a task already running is not stopped.
     */
    public static void remove(Runnable task) {
        if (task == null) {
            return;
        }
        // removeCallbacks finds kind-2 tasks, and removeCallbacksAndMessages with the task as
        // token finds the delayed pool wrappers.
        main.removeCallbacks(task);
        main.removeCallbacksAndMessages(task);
        synchronized (ThreadUtils.class) {
            // If the serial thread was never started, there is nothing on it to cancel.
            if (serial != null) {
                serial.removeCallbacks(task);
            }
        }
    }
}
