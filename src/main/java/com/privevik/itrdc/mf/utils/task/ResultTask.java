package com.privevik.itrdc.mf.utils.task;

/**
 * A Runnable that receives a String result in value before it runs.
 */
public abstract class ResultTask implements Runnable {
    public String value;
}
