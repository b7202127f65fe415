/*
 * Gives each thread its own LogConfig, created on first get() at VERBOSE.
 */
package com.privevik.itrdc.mf.logger;

final class LogConfigHolder extends ThreadLocal<LogConfig> {
    @Override
    protected LogConfig initialValue() {
        return new LogConfig();
    }
}
