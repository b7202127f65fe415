/*
 * Holds one thread's logger settings, and BaseLogger reads the level for filtering. Only the level
 * has a setter, so limit stays VERBOSE and enabled stays true.
 */
package com.privevik.itrdc.mf.logger;

import android.util.Log;

public final class LogConfig {
    private int limit;
    private boolean enabled = true;
    private int level;

    public LogConfig() {
        limit = Log.VERBOSE;
        level = Log.VERBOSE;
    }

    public LogConfig setLevel(int level) {
        this.level = level;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getLevel() {
        return level;
    }
}
