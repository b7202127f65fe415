package com.drasano.spice.input;

/**
 * Receives pointer position plus a button mask and wheel direction.
 */
public interface PointerListener {
    /**
     * Called when the pointer moves
     */
    void onPointerMove(int x, int y, int mask, int wheelDir);
}
