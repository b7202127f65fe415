package com.drasano.spice.input;

public interface SpiceCallbacks {

    void onConnected();
    void onError(String error);
    /**
     * Credentials are handed back by filling the passed StringBuilders in place.
     */
    boolean onAuthenticate(StringBuilder domain, StringBuilder userame, StringBuilder password);

    void onCursorMove(int x, int y, int mouseMode);

    void onRegionUpdate(int x, int y, int width, int height);

    void onDrawFrame(int x, int y, int width, int height, int bitsPerPixel);

    void onCursorUpdate(int x, int y, int bitsPerPixel);

    void onDisconnect();

    void onClosed();

    /** A message of the desk's agent (vdagent): the JSON of a MsgData. */
    void onAgentMessage(String message);
}
