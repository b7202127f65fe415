package com.privevik.itrdc.mf.js;

import android.text.TextUtils;
import android.webkit.WebView;

class AlipayResultHandler implements com.alipay.sdk.app.c_2 {
    final JavaScriptWebClientWarper warper;
    final WebView view;

    AlipayResultHandler(JavaScriptWebClientWarper warper, WebView view) {
        this.warper = warper;
        this.view = view;
    }

    @Override
    public void a(b.a.f.j.a_2 result) {
        String url = result.a();
        if (!TextUtils.isEmpty(url)) {
            warper.handler.post(new AlipayLoadTask(this, url));
        }
    }
}
