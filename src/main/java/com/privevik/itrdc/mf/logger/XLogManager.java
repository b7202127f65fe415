package com.privevik.itrdc.mf.logger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.tencent.mars.xlog.Log;

import java.io.File;

/**
 * Opens the Mars xlog file log; while it is open LoggerFactory prints through XLogPrinter.
 */
public final class XLogManager {
    private static boolean open = false;

    /**
     * An empty path selects "xlog" under the app's files directory. Debuggable builds also echo
     * the lines to logcat.
     */
    public static void init(Context context, String xlogPath) {
        if (TextUtils.isEmpty(xlogPath)) {
            xlogPath = new File(context.getFilesDir(), "xlog").getAbsolutePath();
        }
        Log.setConsoleLogOpen(isDebuggable(context));
        open = Log.appenderOpen(xlogPath, "clouddesk");
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isXLogOpen() {
        return open;
    }

    public static void flush() {
        if (open) {
            Log.appenderFlush();
        }
    }
}
