/*
 * Stand-in for the AndroidNetworkTools PingStats (not served by any Maven registry): the summary
 * of one doPing run.
 */
package com.stealthcopter.networktools.ping;

public class PingStats {
    private final float averageTimeTaken;

    public PingStats(float averageTimeTaken) {
        this.averageTimeTaken = averageTimeTaken;
    }

    public float getAverageTimeTaken() {
        return averageTimeTaken;
    }
}
