package com.drasano.spice.connection;

/**
 * Channel for sending input and resolution requests to a SPICE session and for reading back its
 * framebuffer size.
 */
public interface SpiceConnection {
    /**
     * Request a change of screen resolution.
     * 
     * @param width
     *            the desired screen width in pixels
     * @param height
     *            the desired screen height in pixels
     * @throws Exception
     */
    public void requestResolution(int width, int height) throws Exception;

    /**
     * Send a pointer event to SPICE.
     * 
     * @param x
     *            the x-coordinate
     * @param y
     *            the y-coordinate
     * @param metaState
     *            the meta state
     * @param pressure
     *            the pressure
     */
    public void writePointerEvent(final int x, final int y, final int metaState, final int pressure);

    /**
     * Send a key event to SPICE.
     * 
     * @param keyCode
     *            the key code
     * @param scanCode
     *            the scan code
     * @param keyDown
     *            true if press; false if release.
     */

    public void writeKeyEvent(final int keyCode, final int scanCode, final boolean keyDown);

    public int framebufferWidth();
    public int framebufferHeight();
    public boolean isInNormalProtocol();
    public void setIsInNormalProtocol(boolean isInNormalProtocol);

    public void close();

    public void setAppStatus(int pause);
}
