package com.privevik.itrdc.mf.utils.thread;

/**
 * A Runnable that carries a result to the thread it runs on: BaseUiTask.runInUiThread sets these
 * fields before posting it.
 */
public abstract class Task implements Runnable {
    public boolean success;
    public String message;
    public Object data;
}
