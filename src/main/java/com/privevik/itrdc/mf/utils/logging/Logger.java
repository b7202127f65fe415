package com.privevik.itrdc.mf.utils.logging;

/**
 * A logger name kept by each AbsService (its class name).
 */
public class Logger {
    private final String name;

    public Logger(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
