// Stand-in for the China Telecom one-key login SDK (a sign-in service), which no Maven registry serves. The real
// SDK asks the operator for the phone number of the device's SIM line and hands back an access token for it.
// This plain stand-in reads that number from the device (TelephonyManager.getLine1Number()) and hands back the
// token "ctauth-" + the number, the rule the stand-in server accepts; without a number it reports a failure.
package cn.com.chinatelecom.account.lib.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.com.chinatelecom.account.lib.app.helper.listener.AuthResultListener;
import cn.com.chinatelecom.account.lib.base.entities.AuthResultModel;

public class CtAuth {
    public static final String TOKEN_PREFIX = "ctauth-";
    private static final CtAuth INSTANCE = new CtAuth();

    private Context context;
    private String appId;

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appSecret) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    /** Answers on the main thread, as the SDK's authorisation page does when it closes. */
    public void openAuthActivity(Context caller, AuthResultListener listener) {
        AuthResultModel model = new AuthResultModel();
        String number = context == null || TextUtils.isEmpty(appId) ? null : lineNumber();
        if (TextUtils.isEmpty(number)) {
            model.result = -1;
        } else {
            model.accessToken = TOKEN_PREFIX + number;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (model.accessToken != null) {
                listener.onSuccess(model);
            } else {
                listener.onFail(model);
            }
        });
    }

    private String lineNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String n = tm == null ? null : tm.getLine1Number();
            // The operator reports the bare 11-digit number.
            return n == null ? null : n.replaceAll("^\\+?86", "").replaceAll("\\D", "");
        } catch (SecurityException e) {
            return null;
        }
    }
}
