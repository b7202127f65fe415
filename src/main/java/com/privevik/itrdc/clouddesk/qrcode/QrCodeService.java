/*
 * Routes a scanned string: a web link opens in WebActivity, and anything else opens the
 * scan-failure screen.
 */
package com.privevik.itrdc.clouddesk.qrcode;

import android.app.Activity;
import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.qrcode.activity.QrCodeFailActivity;
import com.privevik.itrdc.clouddesk.web.WebActivity;
import com.privevik.itrdc.mf.logger.LogFacade;

import java.util.regex.Pattern;

public class QrCodeService implements QrCodeServiceProvider {

    @Override
    public void handleScanResult(Activity activity, String result) {
        // A null activity or an empty result is logged and dropped, with no screen opened.
        if (activity == null || TextUtils.isEmpty(result)) {
            LogFacade.error("参数错误");
            return;
        }

        boolean isUrl = Pattern.matches("https{0,1}://[^\\x{4e00}-\\x{9fa5}\\n\\r\\s]{3,}", result);
        if (isUrl) {
            WebActivity.start(activity, result, "");
        } else {
            QrCodeFailActivity.startActivity(activity);
        }
    }
}
