/*
 * Stand-in for the AndroidNetworkTools PingResult (not served by any Maven registry): one ping
 * attempt and, when the host did not answer within the timeout, an error.
 */
package com.stealthcopter.networktools.ping;

public class PingResult {
    private final String error;

    public PingResult(String error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }
}
