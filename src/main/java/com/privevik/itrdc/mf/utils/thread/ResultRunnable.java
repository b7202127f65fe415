package com.privevik.itrdc.mf.utils.thread;

/**
 * A Task whose run() reads the result fields success, message and data.
 */
public abstract class ResultRunnable extends Task {
}
