/*
 * Stand-in for the AndroidNetworkTools Ping class, which no Maven registry serves. Only the members
 * the project calls. It really pings: each attempt resolves the host and checks it with
 * InetAddress.isReachable within the timeout, timed; the results arrive on a background thread.
 */
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.net.InetAddress;

public class Ping {

    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private final String address;
    private int timeOutMillis = 1000;
    private int times = 1;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    /**
     * Unlike AndroidNetworkTools, where 0 means pinging until cancelled and a negative count
     * throws, here 0 runs no attempt and reports an average of 0 at once, and negatives are
     * accepted as given.
     */
    public Ping setTimes(int times) {
        this.times = times;
        return this;
    }

    public Ping doPing(final PingListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InetAddress ia;
                try {
                    ia = InetAddress.getByName(address);
                } catch (Exception e) {
                    listener.onError(e);
                    return;
                }
                int lost = 0;
                float total = 0;
                for (int i = 0; i < times; i++) {
                    long start = System.nanoTime();
                    String error = null;
                    try {
                        if (!ia.isReachable(timeOutMillis)) error = "Timed Out";
                    } catch (Exception e) {
                        error = String.valueOf(e.getMessage());
                    }
                    float ms = (System.nanoTime() - start) / 1e6f;
                    if (error == null) total += ms; else lost++;
                    listener.onResult(new PingResult(error));
                }
                int ok = times - lost;
                listener.onFinished(new PingStats(ok > 0 ? total / ok : 0));
            }
        }, "ping-" + address).start();
        return this;
    }
}
