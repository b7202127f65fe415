/*
 * One-time WebView setup that the warper's constructor runs synchronously. It enables JavaScript
 * and DOM storage and extends the user agent. It then registers the warper as both the "mivi"
 * JavaScript interface and the WebViewClient, installs a chrome client and binds the back-key and
 * download listeners.
 */
package com.privevik.itrdc.mf.js;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceMonitor;

class SetupTask implements Runnable {
    final JavaScriptWebClientWarper warper;
    final JsChromeClient chromeClient;
    final Activity activity;

    SetupTask(JavaScriptWebClientWarper warper, JsChromeClient chromeClient, Activity activity) {
        this.warper = warper;
        this.chromeClient = chromeClient;
        this.activity = activity;
    }

    @Override
    public void run() {
        WebSettings settings = warper.webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Appends app tokens and the versionName reported by DeviceMonitor to the default agent
        // string, so pages can recognise the host app.
        settings.setUserAgentString(
                settings.getUserAgentString() + " App/CloudDesk JSAPI/1.0 mainVersion/"
                        +IncubatorManager.getInstance(DeviceMonitor.class).getDeviceInfo().versionName);

        // Registered under the name "mivi", which pages use to reach callNative, onJSResult and
        // toastMessage.
        warper.webView.addJavascriptInterface(warper, "mivi");
        warper.webView.setWebViewClient(warper);

        // Uses the caller's chrome client when one is given, otherwise a new JsChromeClient for
        // the activity. warper.chromeClient must be set before setWebChromeClient, and before
        // onFileChosen can reach it.
        if (null != chromeClient) {
            warper.chromeClient = chromeClient;
        } else {
            warper.chromeClient = new JsChromeClient(activity);
        }
        warper.webView.setWebChromeClient(warper.chromeClient);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote content debugging is enabled only when the app is built debuggable. The
            // setting is process-wide and applies to every WebView, not just this one.
            WebView.setWebContentsDebuggingEnabled(
                    (warper.webView.getContext().getApplicationInfo().flags
                            & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        // Runs last, after both clients are installed.
        warper.bindWebViewListeners();
    }
}
