/*
 * Keeps one process-wide pinger that checks a host repeatedly and shares the running results with
 * listeners. startPolling posts pollTask, which records an attempt and sends one ping.
 * SpeedTestCallback stores the outcome, notifies listeners and reposts pollTask after 5000 ms, so
 * the loop runs until stopPolling removes the pending post.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.stealthcopter.networktools.Ping;

import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class NetStatusManager {
    private static volatile NetStatusManager instance = null;
    private String host;
    private Context context;
    Handler handler;
    SpeedStats stats;
    List<NetStatsListener> listeners = new ArrayList<NetStatsListener>();
    Runnable pollTask = new StartSpeedTestTask(this);

    private NetStatusManager(Context context, String host) {
        this.context = context;
        this.host = host;
        // A Handler built this way binds to the creating thread's Looper, so the first getInstance
        // call must come from a thread that has one.
        this.handler = new Handler();
        this.stats = new SpeedStats();
    }

    /**
     * The first call's context is kept for good. A non-empty host replaces the current one and
     * clears all listeners.
     */
    public static NetStatusManager getInstance(Context context, String host) {
        if (instance == null) {
            synchronized (NetStatusManager.class) {
                if (instance == null) {
                    instance = new NetStatusManager(context, host);
                }
            }
        }
        synchronized (NetStatusManager.class) {
            if (!TextUtils.isEmpty(host)) {
                instance.listeners.clear();
                instance.host = host;
            }
        }
        return instance;
    }

    final void notifyListeners() {
        if (listeners == null) {
            return;
        }
        ThreadUtils.runOnThread(2, new NotifyListenersTask(this));

    }

    final void runSpeedTest() {
        stats.recordAttempt();
        Ping test = Ping.onAddress(host);
        test.setTimeOutMillis(1000);
        test.setTimes(1);
        test.doPing(new SpeedTestCallback(this));
    }

    public void addListener(NetStatsListener listener) {
        // Duplicate registrations are ignored, so each listener is notified once per update.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void startPolling() {
        handler.post(pollTask);
    }

    public void stopPolling() {
        if (handler != null) {
            handler.removeCallbacks(pollTask);
        }
    }

    public void removeListener(NetStatsListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public interface NetStatsListener {
        void onStatsUpdated(SpeedStats stats);
    }
}
