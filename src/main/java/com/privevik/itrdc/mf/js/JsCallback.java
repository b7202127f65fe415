/*
 * Sends a reply for one JavaScript callback id through a JsCaller, as a "__callBackToJS" call
 * carrying the id and one or two values.
 */
package com.privevik.itrdc.mf.js;

import android.text.TextUtils;

public class JsCallback {
    private final JsCaller bridge;
    private final String callbackId;

    public JsCallback(JsCaller bridge, String callbackId) {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    public void callback(String... args) {
        // A null or empty id, or any argument count other than one or two, sends nothing.
        if (!TextUtils.isEmpty(callbackId)) {
            if (args.length == 1) {
                bridge.callJs("__callBackToJS", callbackId, args[0]);
            } else if (args.length == 2) {
                bridge.callJs("__callBackToJS", callbackId, args[0], args[1]);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> objCls = obj.getClass();
            // Requires an exact class match, so subclasses never compare equal. Only the bridge is
            // compared, so callbacks with different ids on one bridge are equal, which is
            // consistent with hashCode.
            if (JsCallback.class.equals(objCls)) {
                JsCallback inst = (JsCallback) obj;
                return bridge.equals(inst.bridge);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bridge.hashCode();
    }

}
