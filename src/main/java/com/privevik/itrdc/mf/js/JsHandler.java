/*
 * Handles a string argument and is passed a JsCallback for replying.
 */
package com.privevik.itrdc.mf.js;

public interface JsHandler {

    void handle(String arg, JsCallback callback);

}
