/*
 * Stand-in for the AndroidNetworkTools PingResult (not served by any Maven registry): one ping
 * attempt, its time and, when the host did not answer within the timeout, an error.
 */
package com.stealthcopter.networktools.ping;

public class PingResult {
    private final String error;
    private final float timeTaken;

    public PingResult(String error, float timeTaken) {
        this.error = error;
        this.timeTaken = timeTaken;
    }

    public boolean hasError() {
        return error != null;
    }

    public boolean isReachable() {
        return error == null;
    }

    public float getTimeTaken() {
        return timeTaken;
    }
}
