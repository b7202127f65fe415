/*
 * Builds the parameters of a SPICE session from an Android Intent, on top of the address, port and
 * certificate fields held by ConnectionSettings. The constructor first fixes defaults through the
 * inherited setters, then copies each recognized string extra into its public field; an absent
 * extra leaves the empty-string default. Instances sort by address, then by port, and toString
 * hides a non-empty token.
 */
package com.drasano.spice.connection;

import android.content.Context;
import android.content.Intent;

public class ConnectionParams extends ConnectionSettings implements Comparable<ConnectionParams>
{
    protected boolean enabled = true;

    public String desktopId= "";
    public String deviceName= "";
    public String deviceType= "";
    public String userName= "";
    public String token= "";

    public String deskName = "";

    /**
     * A null intent leaves every public field at its empty default, while the inherited defaults
     * set just above apply either way.
     */
    public ConnectionParams(Context context, Intent intent) {
        super();

        setAutoReconnect(true);
        setReadOnly(false);
        setMode(1);
        setUseCertificate(true);
        setPassword("English (US)");

        if (intent != null) {

            if (intent.hasExtra("desktopId")) {
                desktopId = intent.getStringExtra("desktopId");
            }
            if (intent.hasExtra("deskName")) {
                deskName = intent.getStringExtra("deskName");
            }
            if (intent.hasExtra("deviceName")) {
                deviceName = intent.getStringExtra("deviceName");
            }
            if (intent.hasExtra("deviceType")) {
                deviceType = intent.getStringExtra("deviceType");
            }
            if (intent.hasExtra("userName")) {
                userName = intent.getStringExtra("userName");
            }

            if (intent.hasExtra("token")) {
                token = intent.getStringExtra("token");
            }
        }
    }
    @Override
    public int compareTo(ConnectionParams other) {
        // Both addresses must be non-null before sorting, since String.compareTo dereferences
        // them; isValid is the check that guarantees this.
        int addressDif = getAddress().compareTo(other.getAddress());
        // Equal addresses fall back to the port difference, e.g. ports 5900 and 5901 give -1, so
        // the lower port sorts first.
        return addressDif == 0? getPort() - other.getPort(): addressDif;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * A connection needs an address and a port.
     */
    public boolean isValid() {
        return getAddress() != null && getAddress().length() > 0 && getPort() > 0;
    }

    /**
     * Trackball events are always handled by the canvas (panning); none are left to the system.
     */
    public boolean ignoresTrackball() {
        return false;
    }

    @Override
    public String toString() {
        // The token itself is never printed: a non-empty token shows as four asterisks, a null or
        // empty one as nothing.
        return "address: "+ getAddress() +", port:"
            +getPort() +", desktopId:"
            + desktopId+", deviceName:"
            + deviceName+", deviceType:"
            + deviceType+", userName:"
            + userName+", token:"
            + (token != null && token.length() > 0 ? "****" : "");
    }
}
