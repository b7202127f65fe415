package com.drasano.spice.data;

import b.d.a.t;

/**
 * Envelope with a version, a type such as MSG or COMM, and a body kept as a t. Unset fields stay
 * null.
 */
public class MsgData {

    public static final String MSG = "message";
    public static final String COMM = "desktop";

    private String version;
    private String type;
    private t body;

    public t getBody() {
        return body;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setBody(t body) {
        this.body = body;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
