/*
 * Methods callable from page scripts; @JavascriptInterface exposes each one once an implementation
 * is added to a WebView.
 */
package com.privevik.itrdc.mf.js;

import android.webkit.JavascriptInterface;

public interface JavaScriptBaseInterface {
    @JavascriptInterface
    void toastMessage(String message);

    @JavascriptInterface
    void callNative(String exceptionId, String nativeName, String logInfo);

    @JavascriptInterface
    void onJSResult(String actionStatus);
}
