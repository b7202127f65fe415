package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for Tencent Mars xlog's Log (com.tencent.mars:mars-xlog is not served by a Maven
 * registry). It appends each line as plain text to <logDir>/<prefix>_<yyyyMMdd>.xlog instead of
 * the native compressed log, and echoes it to logcat while the console log is open.
 */
public class Log {
    private static Writer writer;
    private static boolean console;

    /**
     * Opens (appends to) today's log file; false when the file can't be opened.
     */
    public static synchronized boolean appenderOpen(String logDir, String namePrefix) {
        try {
            File dir = new File(logDir);
            dir.mkdirs();
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            writer = new FileWriter(new File(dir, namePrefix + "_" + day + ".xlog"), true);
            return true;
        } catch (IOException e) {
            writer = null;
            return false;
        }
    }

    public static synchronized void appenderFlush() {
        try {
            if (writer != null) writer.flush();
        } catch (IOException ignored) {
        }
    }

    public static void setConsoleLogOpen(boolean open) {
        console = open;
    }

    public static void v(String tag, String msg) { write(android.util.Log.VERBOSE, "V", tag, msg); }

    public static void d(String tag, String msg) { write(android.util.Log.DEBUG, "D", tag, msg); }

    public static void i(String tag, String msg) { write(android.util.Log.INFO, "I", tag, msg); }

    public static void w(String tag, String msg) { write(android.util.Log.WARN, "W", tag, msg); }

    public static void e(String tag, String msg) { write(android.util.Log.ERROR, "E", tag, msg); }

    /** Used only inside the synchronized write. */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private static synchronized void write(int priority, String level, String tag, String msg) {
        if (console) android.util.Log.println(priority, tag, msg);
        if (writer == null) return;
        try {
            writer.write(TIME.format(new Date())
                    + " " + level + "/" + tag + ": " + msg + "\n");
            writer.flush();
        } catch (IOException ignored) {
        }
    }
}
