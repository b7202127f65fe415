/*
 * Receives each page call that callNative does not handle itself, plus wechatpay URLs, together
 * with a JsCallback for replying.
 */
package com.privevik.itrdc.mf.js;

public interface NativeCallListener {
    void onNativeCall(String method, String param, JsCallback callback);
}
