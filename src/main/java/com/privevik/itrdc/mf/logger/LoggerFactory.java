/*
 * Chooses a backend on every lookup: xlog when XLogManager reports it open, otherwise logcat, and
 * the fallback logger for levels above INFO. The three loggers are shared instances, so the level
 * and tag are set on each call and stored for the calling thread.
 */
package com.privevik.itrdc.mf.logger;

import android.util.Log;

public class LoggerFactory {
    private static final LoggerFactory INSTANCE = new LoggerFactory();
    private static final Logger fallbackLogger = new FallbackLogger();
    private static final Logger xlogLogger = new XLogPrinter();
    private static final Logger logcatLogger = new AndroidLogPrinter();

    private LoggerFactory() {
    }

    static LoggerFactory getInstance() {
        return INSTANCE;
    }

    Logger getLogger(String name) {
        Logger logger = logcatLogger;
        if (XLogManager.isXLogOpen()) {
            logger = xlogLogger;
        }
        // The registry is still consulted and cached. After LogFacade.init on a debuggable app,
        // VERBOSE replaces its value. A registry level of WARN (5) exceeds INFO (4) and selects
        // the fallback logger.
        int level = LogLevelRegistry.levelFor(name);
        if (LogFacade.isInitialized()) {
            level = Log.VERBOSE;
        }
        if (level > Log.INFO) {
            logger = fallbackLogger;
        }
        logger.setLevel(level);

        logger.setTag(name);
        return logger;
    }

}
