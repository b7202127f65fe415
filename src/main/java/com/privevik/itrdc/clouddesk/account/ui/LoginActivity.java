package com.privevik.itrdc.clouddesk.account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.data.AccountUserData;
import com.privevik.itrdc.clouddesk.account.widget.LoginView;
import com.privevik.itrdc.mf.framework.BaseActivity;

/**
 * Login screen: hosts LoginView in a plain container and releases it when destroyed.
 */
public class LoginActivity extends BaseActivity {
    private static final String EXTRA_SHOW_CAPTCHA = "SHOW_CAPTCHA";
    private static final String EXTRA_CLEAR_USER_NAME = "CLEAR_USER_NAME";
    private static final String EXTRA_CLEAR_PASSWORD = "CLEAR_PASSWORD";

    LoginView loginView;

    /**
     * True while a one-key login that the auth page handed back is still running; the screen stays
     * blocked when it comes back to the front in that time.
     */
    private boolean showErrorOnResume;

    /**
     * Adds NEW_TASK, so the Application context may start it too.
     */
    public static void startActivity(Context context) {
        startActivity(context, false);
    }

    /**
     * showCaptcha opens the captcha row at once (the server asked for it, code 51040).
     */
    public static void startActivity(Context context, boolean showCaptcha) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_SHOW_CAPTCHA, showCaptcha);
        context.startActivity(intent);
    }

    /**
     * Opens the login screen as the only screen of a new task; the flags empty the user name and the
     * password field that LoginView has filled in from the saved user.
     */
    public static void startActivityClearing(Activity activity, boolean clearUserName, boolean clearPassword) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_CLEAR_USER_NAME, clearUserName);
        intent.putExtra(EXTRA_CLEAR_PASSWORD, clearPassword);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        loginView = new LoginView(this, container);
        Intent intent = getIntent();
        if (intent.getBooleanExtra(EXTRA_CLEAR_USER_NAME, false)) {
            loginView.clearUserName();
        }
        if (intent.getBooleanExtra(EXTRA_CLEAR_PASSWORD, false)) {
            loginView.clearPassword();
        }
        if (intent.getBooleanExtra(EXTRA_SHOW_CAPTCHA, false)) {
            loginView.showPhoto();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showErrorOnResume) {
            block(getString(R.string.account_logining), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginView.release();
    }

    public void setShowErrorOnResume(boolean showErrorOnResume) {
        this.showErrorOnResume = showErrorOnResume;
    }

    /**
     * A saved user's row was tapped in the drop-down: asks whether to delete that user.
     */
    public void setAccountData(AccountUserData userData) {
        loginView.showConfirmDialog(userData);
    }

    @Override
    protected void refresh() {
    }
}
