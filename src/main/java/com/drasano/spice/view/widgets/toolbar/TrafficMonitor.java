/*
 * Singleton that samples this app's received and sent byte counters and turns the change since the
 * last sample into speed text for registered listeners. start posts a TrafficSpeedTask on a
 * Handler; the task reads both speeds, notifies every listener and posts itself again every 2000
 * ms until stop removes it. The task and the public methods read and write the listener list and
 * the byte counters without locking.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * 流量监控
 */
public class TrafficMonitor {
    /**
     * 上次接收字节数
     */
    private long lastRxBytes;
    /**
     * 上次发送字节数
     */
    private long lastTxBytes;
    private Context context;
    Handler handler;
    /**
     * Double-checked locking; the Context passed on the first call is kept for as long as the
     * instance exists, and contexts passed later are ignored.
     */
    private static volatile TrafficMonitor instance;
    Runnable updateTask = new TrafficSpeedTask(this);
    List<SpeedListener> listeners = new ArrayList<>();

    private TrafficMonitor(Context context) {
        this.context = context;
        // new Handler() binds to the looper of the thread that constructs the instance, and the
        // update task runs on that thread.
        handler = new Handler();
    }

    public static TrafficMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (TrafficMonitor.class) {
                if (instance == null) {
                    instance = new TrafficMonitor(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取下载速度
     */
    final String getRxSpeed() {
        //进程接收的数据字节数
        long rxBytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        // On the first sample the baseline is taken from the current count, so the first speed
        // reported is 0.
        if (lastRxBytes == 0)
            lastRxBytes = rxBytes;
        // Dividing by 2 turns the byte change into bytes per second over the 2-second task period:
        // 4096 bytes in one period gives 2048, shown as 2.00KB. A negative counter gives 0.
        long val = rxBytes >= 0 ? (rxBytes - lastRxBytes) / 2 : 0;
        lastRxBytes = rxBytes;
        return formatSpeed(val);
    }

    /**
     * 获取上传速度
     */
    final String getTxSpeed() {
        //进程发送的数据字节数
        long txBytes = TrafficStats.getUidTxBytes(context.getApplicationInfo().uid);
        if (lastTxBytes == 0)
            lastTxBytes = txBytes;
        long val = txBytes >= 0 ? (txBytes - lastTxBytes) / 2 : 0;
        lastTxBytes = txBytes;
        return formatSpeed(val);
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(updateTask);
        }
    }

    public void addListener(SpeedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        // Each call posts another chain of the task; stop removes every pending post of it.
        handler.post(updateTask);
    }

    public void removeListener(SpeedListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public String formatSpeed(long speed) {
        String speedStr = "0Kb";
        // Both limits are strict: exactly 1048576 bytes stays in the KB branch and shows as
        // 1024.00KB.
        if (speed > 1024 * 1024 * 1024) {
            speedStr = String.format("%.2f", (float) speed / (1024 * 1024 * 1024)) + "GB";
        } else if (speed > 1024 * 1024) {
            speedStr = String.format("%.2f", (float) speed / (1024 * 1024)) + "MB";
        } else if (speed < 0) {
            speedStr = "0Kb";
        } else {
            speedStr = String.format("%.2f", (float) speed / ((float) 1024)) + "KB";
        }
        return speedStr;
    }

    public interface SpeedListener {
        void onUpSpeed(String speed);

        void onDownSpeed(String speed);
    }
}
