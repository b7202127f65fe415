package com.privevik.itrdc.mf.utils.thread;

import com.privevik.itrdc.mf.utils.task.UiHandler;

/**
 * The message bus handler: runs posted tasks on the main looper.
 */
public class WorkHandler extends UiHandler {
    public WorkHandler(String name) {
        super(name);
    }
}
