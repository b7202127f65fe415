/*
 * Acts as host for the fingerprint feature once registered with FingerBusinessProvider. It answers
 * queries about permission, login state and the account, reports errors, toggles auto-login and
 * opens the fingerprint auth screen. initIncubator has to run first: it creates the interface
 * provider, registers the finger module and sets this object as host. Account lookups query the
 * account service on every call, so they follow the current login.
 */
package com.privevik.itrdc.clouddesk.finger;

import android.app.Activity;

import com.privevik.itrdc.clouddesk.account.AccountService;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.finger.activity.FingerAuthActivty;
import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.finger.FingerRegistrar;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.modle.AbsIncubator;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.tencent.bugly.crashreport.CrashReport;

@Incubator
public class FingerWrapper extends AbsIncubator implements FingerBusinessProvider.FingerHost {

    @Override
    public boolean hasFingerPermission() {
        // The check uses the application context; any result other than 0 (granted) counts as no
        // permission.
        if (androidx.core.content.ContextCompat.checkSelfPermission(IncubatorManager.getApplication(), "android.permission.USE_FINGERPRINT") != 0) {
            //没有权限
            return false;
        }
        return true;
    }

    @Override
    public String getAccountName() {
        // With no login data this returns the empty string, not null.
        String account = "";
        AccountLoginData loginData = IncubatorManager.getInstance(AccountServiceProvider.class).getLoginData();
        if (loginData != null) {
            account = loginData.getUserId();
        }
        return account;
    }

    @Override
    public void reportError(String str) {
        // The message is wrapped in a new Exception so the crash reporting library records it as a
        // caught exception.
        CrashReport.postCatchedException(new Exception(str));
    }

    @Override
    public boolean isLoggedIn() {
        AccountService accountService = IncubatorManager.getInstance(AccountService.class);
        boolean isLogin = accountService.isLoggedIn();
        LogFacade.info("devuser", " loginState ", isLogin);
        return isLogin;
    }

    @Override
    public void setAuthEnabled(boolean b) {
        // Turning fingerprint auth on or off is stored as the account's auto-login flag.
        IncubatorManager.getInstance(AccountServiceProvider.class).setAutoLogin(b);
    }

    @Override
    public void launchFingerAuth(Activity activity) {
        LogFacade.info("跳转到指纹验证界面");
        String name = getUserName();
        String placeholder = getPlaceholder();
        FingerAuthActivty.start(activity, name, placeholder);
    }

    private String getPlaceholder() {
        // Always empty, so the auth screen is started with an empty placeholder.
        return "";
    }

    public String getUserName() {
        String name = "";
        AccountLoginData loginData = IncubatorManager.getInstance(AccountServiceProvider.class).getLoginData();
        // As in getAccountName, a missing login gives the empty string.
        if (loginData != null) {
            name = loginData.getUserName();
        }
        return name;
    }

    @Override
    public void initIncubator() {
        interfaceProvider = new FingerInterfaceProvider(this);
        FingerRegistrar.register();
        IncubatorManager.getInstance(FingerBusinessProvider.class).setHost(this);
    }
}
