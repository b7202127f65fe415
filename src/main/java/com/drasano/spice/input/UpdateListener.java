package com.drasano.spice.input;

/**
 * Callback with no arguments, so listeners cannot tell what changed.
 */
public interface UpdateListener {
    /**
     * Called when an update happens
     */
    void onUpdate();
}
