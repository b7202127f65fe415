package com.privevik.itrdc.mf.utils.thread;

import com.privevik.itrdc.mf.utils.task.UiHandler;

/**
 * A named handler on the main looper.
 */
public class NamedHandler extends UiHandler {
    public NamedHandler(String name) {
        super(name);
    }
}
