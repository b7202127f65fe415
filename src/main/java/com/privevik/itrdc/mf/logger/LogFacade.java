/*
 * Offers static logging entry points. Each call reads the current stack to find the class that
 * called the facade, asks LoggerFactory for a logger tagged with that class name, and forwards the
 * message and args. init sets up the xlog backend and records whether the app is debuggable;
 * LoggerFactory and LogLevelRegistry read that flag to choose levels.
 */
package com.privevik.itrdc.mf.logger;

import android.content.Context;

public final class LogFacade {
    private static boolean initialized = false;

    public static void init(Context context, String xlogPath) {
        XLogManager.init(context, xlogPath);
        // The flag is true only for a debuggable app, and LoggerFactory then forces VERBOSE for
        // every logger.
        initialized = XLogManager.isDebuggable(context);
    }


    private static Logger currentLogger() {
        // Index 4 assumes two frames inside getStackTrace, then currentLogger, then the public
        // facade method, with the caller above them; an extra wrapper method would shift the
        // result. A shorter stack leaves the name empty.
        StackTraceElement[] stackCallers = Thread.currentThread().getStackTrace();
        String clazzName = "";
        if (stackCallers.length > 4) {
            clazzName = stackCallers[4].getClassName();
        }
        return LoggerFactory.getInstance().getLogger(clazzName);
    }

    public static void info(String message, Object... args) {
        currentLogger().info(message, args);
    }

    public static void verbose(String message, Object... args) {
        currentLogger().verbose(message, args);
    }

    public static void warn(String message, Object... args) {
        currentLogger().warn(message, args);
    }


    public static void wtf(String message, Object... args) {
        currentLogger().wtf(message, args);
    }


    public static void debug(String message, Object... args) {
        currentLogger().debug(message, args);
    }


    public static void exception(Throwable exception, String message, Object... args) {
        currentLogger().exception(exception, message, args);
    }

    public static void error(String message, Object... args) {
        currentLogger().error(message, args);
    }

    public static boolean isInitialized() {
        return initialized;
    }

}
