package com.drasano.spice.input;

public interface TouchListener {
    /**
     * Called when a new pointer is placed
     */
    void onTouchDown(int pointerId);

    /**
     * Called when a pointer moves
     */
    ;
    /**
     * Reports both the start and the latest position for a pointerId given earlier to onTouchDown.
     */
    void onTouchMove(int pointerId, int startX, int startY, int lastX, int lastY);

    /**
     * Called when a pointer is removed
     *
     * @param pointerId The pointer removed
     */
    void onTouchUp(int pointerId);
}
