/*
 * Runs the logging path that every subclass shares. Each public level method calls printLog, which
 * reads the calling thread's minimum level, drops lower priorities and null messages, formats the
 * message and passes it, with the thread's tag, to the subclass's printLine. Level and tag live in
 * static ThreadLocals, so all subclass instances share them per thread, and a setLevel or setTag
 * call affects only logs from the same thread. LoggerFactory sets the level and tag on a shared
 * instance just before returning it, so those calls must come before the log call on that thread.
 */
package com.privevik.itrdc.mf.logger;

import android.util.Log;

/**
 * Logger base class.
 *
 */
public abstract class BaseLogger implements Logger {

    /**
     * LogConfigHolder supplies an initial value, so get() never returns null; each thread starts
     * with a LogConfig at VERBOSE.
     */
    protected static ThreadLocal<LogConfig> configHolder = new LogConfigHolder();
    protected static ThreadLocal<String> tagHolder = new ThreadLocal<>();
    protected static ThreadLocal<Integer> offsetHolder = new ThreadLocal<>();

    /**
     * Sets the priority level of this {@link Logger}.
     *
     * <p/>Logs below this level won't be printed.
     *
     * @param level {@link Log#VERBOSE}/{@link Log#DEBUG}/{@link Log#INFO}
     */

    @Override public synchronized Logger setLevel(int level) {
        // Changes only the calling thread's LogConfig; other threads keep their own level, even
        // though this method locks the shared instance.
        configHolder.get().setLevel(level);
        return this;
    }

    @Override public Logger setTag(String tag) {
        tagHolder.set(tag);
        return this;
    }

    /**
     * With no tag set on this thread, lines are printed with an empty tag.
     */
    private String getTag() {
        String customTag = tagHolder.get();
        if (customTag != null) {
            return customTag;
        } else {
            return "";
        }

    }


    /**
     * Chooses between concatenation and String.format. If the message has no format-specifier-like
     * sequence, the args are appended with no separator, so format("count", 3) gives "count3".
     * Otherwise String.format is used, so format("count %d", 3) gives "count 3". The regex catches
     * forms that the literal checks miss, such as "%1$s" or "%.2f".
     */
    private String format(String message, Object... args) {
        if ( !message.contains("%d") && !message.contains("%s") && !message.contains("%c")
                && !message.contains("%x") && !message.contains("%o")
                && !message.contains("%f")
                && !message.matches("(?s).*%(\\d+\\$)?[-#+0,(]*\\d*(\\.\\d+)?[a-zA-Z].*")
                ) {
            StringBuilder sb = new StringBuilder(message);
            for (int i = 0; i < args.length; i++) {
                sb.append(args[i]);
            }
            return sb.toString();
        }
        // A message with a specifier but no args is returned as is, because String.format would
        // throw for the missing argument.
        if (args.length != 0) {
            return String.format(message, args);
        }
        return message;
    }

    @Override
    public void verbose(String message, Object... args) {
        printLog(Log.VERBOSE, message, args);
    }

    @Override
    public void error(String message, Object... args) {
        printLog(Log.ERROR, message, args);
    }

    @Override
    public void warn(String message, Object... args) {
        printLog(Log.WARN, message, args);
    }

    @Override
    public void wtf(String message, Object... args) {
        printLog(Log.ASSERT, message, args);
    }

    @Override
    public void info(String message, Object... args) {
        printLog(Log.INFO, message, args);
    }

    @Override
    public void debug(String message, Object... args) {
        printLog(Log.DEBUG, message, args);
    }


    /**
     * Combines the caller's message, formatted with its args, and the stack trace, then empties
     * args. The second format pass in printLog then either appends nothing or returns the text
     * unchanged, even if the trace contains '%'.
     */
    @Override
    public void exception(Throwable throwable, String message, Object... args) {
        if (throwable != null && message != null) {
            message = format(message, args) + " : " + Log.getStackTraceString(throwable);
            args = new Object[0];
        }

        // With a throwable and no message, the trace text becomes the message, and the caller's
        // args are still applied in printLog.
        if (throwable != null && message == null) {
            message = Log.getStackTraceString(throwable);
        }

        // With neither a throwable nor a message, a placeholder is still logged at ERROR.
        if (message == null) {
            message = "No message/exception is set";
        }
        printLog(Log.ERROR, message, args);
    }

    /**
     * The comparison relies on android.util.Log priorities rising from VERBOSE (2) to ASSERT (7).
     * With the level at INFO (4), debug (3) is dropped and warn (5) is printed. Filtering happens
     * before format, so a suppressed call does no formatting.
     */
    protected synchronized void printLog(int logLevel, String message, Object... args) {
        int level = configHolder.get().getLevel();
        if (logLevel < level) {
            return;
        }
        if (message == null) {
            return;
        }
        message = format(message, args);
        printLine(logLevel, getTag(), message);
    }

    /**
     * Receives the final text; the tag may be the empty string.
     */
    protected abstract void printLine(int logLevel, String tag, String message);

}
