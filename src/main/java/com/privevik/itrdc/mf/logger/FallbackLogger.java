package com.privevik.itrdc.mf.logger;

import android.util.Log;

/**
 * Logger for names registered above INFO: prints through logcat at the line's own priority.
 */
final class FallbackLogger extends BaseLogger {
    @Override
    protected void printLine(int logLevel, String tag, String message) {
        Log.println(logLevel, tag, message);
    }
}
