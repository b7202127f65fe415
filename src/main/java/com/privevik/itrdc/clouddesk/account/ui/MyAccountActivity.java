/*
 * Shows the account page and routes each row to another feature. About and scan go through
 * providers looked up in IncubatorManager, the product row opens a web page, security opens its
 * own screen, and logout ends the session. The handlers have package access so
 * MyAccountActivity_ViewBinding can attach them to the rows.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.DeskBusinessProvider;
import com.privevik.itrdc.clouddesk.qrcode.QrCodeBusinessProvider;
import com.privevik.itrdc.clouddesk.web.WebActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.drasano.spice.SpiceBusinessProvider;

/**
 * My account page: about, the product page, QR scan, account security and logout.
 */
public class MyAccountActivity extends BaseUIActivity {

    /**
     * Adds NEW_TASK, so the Application context may start it too.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MyAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_account;
    }

    @Override
    protected int getRefreshVisibility() {
        // The page has no refresh control, which is why getData and both refresh callbacks stay
        // empty.
        return View.GONE;
    }

    @Override
    protected void initIntentData() {
    }

    @Override
    protected void initView() {
        // ButterKnife.bind finds MyAccountActivity_ViewBinding by class name, and that class
        // attaches the row click handlers.
        ButterKnife.bind(this);
        mTitleBar.setTitle(R.string.account_my_account);
        mTitleBar.setMuneItemClickListenter(new TitleMenuFinishListener(this));
    }

    @Override
    protected void getData() {
    }

    @Override
    public void pullRefresh() {
    }

    @Override
    public void dropDownRefresh() {
    }

    void about() {
        IncubatorManager.getInstance(DeskBusinessProvider.class).openAbout();
    }

    void product() {
        // The address is fixed in code; only the page title comes from a string resource.
        WebActivity.start(this, "https://portal.example:8503/html/190814_order/", getString(R.string.name_order_page));
    }

    void scan() {
        IncubatorManager.getInstance(QrCodeBusinessProvider.class).openScanner(this);
    }

    void secure() {
        AccountSecurityActivity.startActivity(this);
    }

    /**
     * After a confirm: the session ends, the one-key token of the user is dropped, and the login
     * screen replaces every open screen.
     */
    void logout() {
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(R.string.account_logout_confirm)
                .setPositiveButton(R.string.bt_ok, (dialog, which) -> {
                    AccountServiceProvider account = IncubatorManager.getInstance(AccountServiceProvider.class);
                    account.setLoggedIn(false);
                    // The access token stored under the last logged-in user name is overwritten
                    // with an empty string. This happens after setLoggedIn(false) has already
                    // marked the session as ended.
                    IncubatorManager.getInstance(SpiceBusinessProvider.class).setAccessToken(account.getLastLoginUsername(), "");
                    // Passing false twice keeps the saved user name and password in the login
                    // form. The NEW_TASK and CLEAR_TASK flags set there close this page and every
                    // screen under it.
                    LoginActivity.startActivityClearing(this, false, false);
                })
                .setNegativeButton(R.string.bt_cancel, null)
                .show();
    }
}
