/*
 * Completes a successful login. It saves the login data, stores the phone number as the last login
 * name, marks the user as logged in and starts crash reporting. It then opens the desktop list and
 * finishes the login activity. Errors go through the base handler and then the view's handleError.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.business.LoginActivityBusiness;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.bugly.BuglyWrapper;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.drasano.spice.config.SpiceConfig;

class LoginSuccessObserver extends BaseSubscriber<AccountLoginData> {
    final LoginView view;

    LoginSuccessObserver(LoginView view) {
        this.view = view;
    }

    @Override
    public void onNext(AccountLoginData data) {
        // The show-error-on-resume flag is cleared on both the success path and the error path.
        view.activity.setShowErrorOnResume(false);
        DeviceUtils.hideKeyboard(view.activity);
        SpiceConfig.debugEnabled = false;
        IncubatorManager.getInstance(LoginActivityBusiness.class).saveLoginData(data);
        // This stored name is what the delete-user dialog compares against when it picks a new
        // last-login user.
        IncubatorManager.getInstance(AccountServiceProvider.class).setLastLoginUsername(data.getMobilephone());
        IncubatorManager.getInstance(AccountServiceProvider.class).setLoggedIn(true);
        IncubatorManager.getInstance(BuglyWrapper.class).initCrashReport();
        view.loginData = data;
        // The screen is unblocked and the desktop list started from this activity before this
        // activity finishes.
        view.activity.unblock();
        CloudDeskListActivity.startActivity(view.activity);
        view.activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.activity.setShowErrorOnResume(false);
        view.handleError(e);
    }
}
