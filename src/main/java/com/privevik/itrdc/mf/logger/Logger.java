package com.privevik.itrdc.mf.logger;

/**
 * Interface of common Logger.
 *
 */
public interface Logger {
    /**
     * Sets the logger's level.
     *
     * @param logLevel Level of logs that will be printed.
     */
    Logger setLevel(int logLevel);

    /**
     * Messages may be printf-style, or plain with the args appended.
     */
    void verbose(String message, Object... args);

    void error(String message, Object... args);

    void warn(String message, Object... args);

    void wtf(String message, Object... args);

    void info(String message, Object... args);

    void debug(String message, Object... args);

    /**
     * The throwable or the message may be null; BaseLogger combines whatever is present.
     */
    void exception(Throwable throwable, String message, Object... args);

    Logger setTag(String tag);
}
