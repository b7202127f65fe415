package com.privevik.itrdc.mf.utils.handler;

import android.os.Looper;

import com.privevik.itrdc.mf.utils.task.UiHandler;

/**
 * The named handler that drives the banner pager's auto scroll.
 */
public class PagerHandler extends UiHandler {
    public PagerHandler(String name, Looper looper) {
        super(name, looper);
    }
}
