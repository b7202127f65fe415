/*
 * Accumulates latency samples over a sliding window of the latest 100 accepted values. It keeps a
 * running average, the latest value, the minimum and maximum since creation, and attempt and error
 * counters. addSample and getLatestSpeed lock the instance; the other getters read fields without
 * locking.
 */
package com.drasano.spice.view.widgets.toolbar;

import java.util.ArrayList;
import java.util.List;

public class SpeedStats {
    private float averageSpeed;
    private float maxSpeed;
    private int errorCount;
    private int attemptCount;
    private List<Float> samples;
    private final int maxSamples = 100;
    public static int LEVEL_POOR = 0;
    public static int LEVEL_NORMAL = 1;
    public static int LEVEL_GOOD = 2;
    /**
     * Starts at Float.MAX_VALUE as a no-sample marker, so getMinSpeed reports 0 until a sample is
     * accepted.
     */
    private float minSpeed;

    public SpeedStats() {
        samples = new ArrayList<>(maxSamples);
        minSpeed = Float.MAX_VALUE;
    }

    public void addSample(float speedMillis) {
        synchronized (this) {
            // Values at or above about 1000, or at or below about zero, are dropped without
            // touching any statistic.
            if (speedMillis >= 1000.0000001 || speedMillis <= 0.00000001) {
                return;
            }
            if (maxSpeed < speedMillis) {
                maxSpeed = speedMillis;
            }
            if (minSpeed > speedMillis) {
                minSpeed = speedMillis;
            }
            // The average covers only this window, while max and min cover every accepted sample.
            // For example, samples 20 and 40 average 30.
            if (samples.size() == maxSamples) {
                samples.remove(0);
            }
            samples.add(speedMillis);
            float totalTime = 0;
            for (int i = 0; i < samples.size(); i++) {
                totalTime = totalTime + samples.get(i);
            }
            averageSpeed = totalTime / samples.size();
        }
    }

    public int getQualityLevel() {
        float latestTime = getLatestSpeed();
        // With no samples the latest value is 0, which counts as good. Otherwise 80 is good, 150
        // normal and 201 poor.
        if (latestTime <= 80) {
            return LEVEL_GOOD;
        } else if (latestTime <= 200) {
            return LEVEL_NORMAL;
        } else {
            return LEVEL_POOR;
        }
    }

    public int getErrorCount() {
        return errorCount;
    }

    public float getPeakGap() {
        return maxSpeed - averageSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getMinGap() {
        return getMinSpeed() - averageSpeed;
    }

    public float getMinSpeed() {
        if (Math.abs(minSpeed - Float.MAX_VALUE) < 1f) {
            return 0;
        }
        return minSpeed;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public synchronized float getLatestSpeed() {
        if (samples.size() == 0) {
            return 0f;
        }
        return samples.get(samples.size() - 1);
    }

    public void recordError() {
        if (errorCount == Integer.MAX_VALUE) {
            errorCount = 0;
        }
        errorCount++;
    }

    public void recordAttempt() {
        // At the int limit both counters restart together, keeping them on the same base.
        if (attemptCount == Integer.MAX_VALUE) {
            attemptCount = 0;
            errorCount = 0;
        }
        attemptCount++;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }
}
