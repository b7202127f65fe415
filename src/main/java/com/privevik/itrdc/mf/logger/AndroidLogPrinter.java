/*
 * Sends each already-formatted line to the Android system log, choosing the Log method from the
 * priority; level filtering and formatting happen in BaseLogger before printLine is called.
 */
package com.privevik.itrdc.mf.logger;

import android.util.Log;

/**
 * Logger implementation using native Android API.
 *
 */
final class AndroidLogPrinter extends BaseLogger {
    @Override
    protected void printLine(int logLevel, String tag, String message) {
        // ERROR and ASSERT both go to Log.e, while DEBUG and any value not listed here go to
        // Log.d.
        switch (logLevel) {
            case Log.WARN:
                Log.w(tag, message);
                break;

            case Log.INFO:
                Log.i(tag, message);
                break;

            case Log.VERBOSE:
                Log.v(tag, message);
                break;

            case Log.ERROR:
                // Fall through
            case Log.ASSERT:
                Log.e(tag, message);
                break;

            default:
                Log.d(tag, message);
        }
    }

}
