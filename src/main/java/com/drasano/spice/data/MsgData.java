package com.drasano.spice.data;

import com.google.gson.JsonObject;

/**
 * Envelope with a version, a type such as MSG or COMM, and a body kept as a JsonObject. Unset fields stay
 * null.
 */
public class MsgData {

    public static final String MSG = "message";
    public static final String COMM = "desktop";

    private String version;
    private String type;
    private JsonObject body;

    public JsonObject getBody() {
        return body;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setBody(JsonObject body) {
        this.body = body;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
