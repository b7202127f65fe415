package com.privevik.itrdc.mf.logger;

/**
 * Short form of LogFacade.error for utility classes.
 */
public class LogUtil {
    public static void error(String message, Object... args) {
        LogFacade.error(message, args);
    }
}
