/*
 * Receives the H5 payment result from the Alipay SDK. When the result carries a non-empty return
 * URL, it posts an AlipayLoadTask so the WebView navigates there on the UI handler.
 */
package com.privevik.itrdc.mf.js;

import android.text.TextUtils;
import android.webkit.WebView;

class AlipayResultHandler implements com.alipay.sdk.app.H5PayCallback {
    final JavaScriptWebClientWarper warper;
    final WebView view;

    AlipayResultHandler(JavaScriptWebClientWarper warper, WebView view) {
        this.warper = warper;
        this.view = view;
    }

    @Override
    public void onPayResult(com.alipay.sdk.util.H5PayResultModel result) {
        String url = result.getReturnUrl();
        // A null or empty return URL leaves the page where it is.
        if (!TextUtils.isEmpty(url)) {
            warper.handler.post(new AlipayLoadTask(this, url));
        }
    }
}
