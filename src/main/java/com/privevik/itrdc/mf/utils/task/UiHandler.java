package com.privevik.itrdc.mf.utils.task;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler with a name (shown by toString), on the main looper unless another looper is given.
 */
public class UiHandler extends Handler {
    private final String name;

    public UiHandler(String name) {
        this(name, Looper.getMainLooper());
    }

    public UiHandler(String name, Looper looper) {
        super(looper);
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
