/*
 * Callback contract that is handed the ConnectionParams of a connection through onConnect.
 */
package com.drasano.spice.connection;

public interface ConnectionListener {
    void onConnect(ConnectionParams params);
}
