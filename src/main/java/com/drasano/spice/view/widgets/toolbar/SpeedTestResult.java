/*
 * Holds one check's down and up speeds and its latency SpeedStats. stats stays null until
 * setStats, which NetCheckDialog calls when it binds its views.
 */
package com.drasano.spice.view.widgets.toolbar;

public class SpeedTestResult {
    private float downSpeed;
    private float upSpeed;
    private SpeedStats stats;

    public SpeedStats getStats() {
        return stats;
    }

    public void setStats(SpeedStats stats) {
        this.stats = stats;
    }

    public void setDownSpeed(float downSpeed) {
        this.downSpeed = downSpeed;
    }

    public float getDownSpeed() {
        return downSpeed;
    }

    public void setUpSpeed(float upSpeed) {
        this.upSpeed = upSpeed;
    }

    public float getUpSpeed() {
        return upSpeed;
    }
}
