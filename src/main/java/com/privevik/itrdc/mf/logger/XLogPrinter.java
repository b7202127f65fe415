/*
 * Writes lines through Tencent Mars xlog, mapping android.util.Log priorities onto the matching
 * xlog methods. Adding the thread id lets interleaved lines from several threads be told apart;
 * for example, tag "Foo" on thread 12 becomes "Foo T:12".
 */
package com.privevik.itrdc.mf.logger;

import com.tencent.mars.xlog.Log;

/**
 * Logger implementation using Tencent Mars xlog.
 *
 */
final class XLogPrinter extends BaseLogger {

    @Override protected void printLine(int logLevel, String tag, String message) {
        // append the calling thread id to the tag
        tag += " T:" + Thread.currentThread().getId();
        // ERROR and ASSERT share xlog's error method, while DEBUG and any unlisted priority go to
        // debug.
        switch (logLevel) {
            case android.util.Log.WARN:
                Log.w(tag, message);
                break;
            case android.util.Log.INFO:
                Log.i(tag, message);
                break;
            case android.util.Log.VERBOSE:
                Log.v(tag, message);
                break;
            case android.util.Log.ERROR:
                // Fall through
            case android.util.Log.ASSERT:
                Log.e(tag, message);
                break;
            default:
                Log.d(tag, message);
        }
    }


}
