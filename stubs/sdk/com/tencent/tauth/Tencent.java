// Stand-in for the QQ open platform SDK entry point (a sign-in/share service whose SDK is not
// served by any Maven registry). Plain stand-in: it checks the share bundle, hands text or a local
// image to the QQ app with a standard send intent when QQ is installed, and reports the result to
// the listener at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

public class Tencent {
    static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * req_type 1 shares title + targetUrl (+ summary) as text, req_type 5 the file at imageLocalUrl.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        int type = params.getInt("req_type", 1);
        Intent send = new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE);
        if (type == 5) {
            String path = params.getString("imageLocalUrl");
            if (path == null || !new File(path).isFile()) {
                listener.onError(new UiError(-6, "图片不存在", path));
                return;
            }
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        } else {
            String title = params.getString("title");
            String url = params.getString("targetUrl");
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
                listener.onError(new UiError(-6, "分享参数不完整", null));
                return;
            }
            String summary = params.getString("summary");
            send.setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    title + (summary == null ? "" : "\n" + summary) + "\n" + url);
        }
        try {
            activity.startActivity(send);
            listener.onComplete(null);
        } catch (RuntimeException e) {
            // No QQ app, or the system refused the file (a file:// uri on a newer Android).
            listener.onError(new UiError(-1, e instanceof ActivityNotFoundException ? "未安装QQ" : "分享失败", appId));
        }
    }
}
