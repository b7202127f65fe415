/*
 * Drives the launch sequence. A resume triggers the permission check, then the introduction or a
 * three-second countdown runs while an update check races it. Whichever side wins leads through
 * optional fingerprint verification to auto-login or the login screen. Package helper classes read
 * and write fingerHandled, updateData and timerSubscription directly, and they call back into
 * startCountdown, onSplashFinished and navigateToLogin.
 */
package com.privevik.itrdc.clouddesk.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.business.LoginActivityBusiness;
import com.privevik.itrdc.clouddesk.account.config.DeviceUtil;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.permission.PermissionBusinessProvider;
import com.privevik.itrdc.clouddesk.update.data.CheckUpdateData;
import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.framework.BaseActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceMonitor;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    @Override
    protected void refresh() {

    }

    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    private Context context;
    /**
     * Subscriptions to the update cancel and confirm tags, each leading to onSplashFinished; both
     * are released in onDestroy.
     */
    private Subscription cancelSubscription;
    private Subscription sureSubscription;

    /**
     * Cleared by whichever of the tick handler, UpdateCheckSubscriber or onDestroy acts first; null
     * tells UpdateCheckSubscriber to ignore its result.
     */
    Subscription timerSubscription;
    IntroductionView introductionView;

    /**
     * Set only when the update check finds a new version. While it is set, onResume skips the
     * permission check.
     */
    CheckUpdateData updateData;
    boolean fingerHandled;
    /**
     * Makes the next onResume show the logging dialog once after an auto-login has started.
     */
    private boolean pendingAutoLogin;

    /**
     * Fingerprint runs only when the device model is not empty, isIptvDevice is false, a login
     * session exists and fingerprint is enabled. Any other case goes straight to
     * navigateToLogin(false).
     */
    private void checkFingerprint() {
        AccountServiceProvider accountProvider = IncubatorManager.getInstance(AccountServiceProvider.class);
        FingerBusinessProvider finger = IncubatorManager.getInstance(FingerBusinessProvider.class);

        if (!DeviceUtil.isModelEmpty() && !DeviceUtils.isIptvDevice(this) && accountProvider.hasLoginSession() && finger.isFingerEnabled()) {
            LogFacade.info("jdoe", "指纹");
            // The auth lookup runs on the io scheduler, and results arrive on the main thread
            // where FingerSubscriber works with the activity.
            finger.observeFingerAuth()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FingerSubscriber(this, finger));

        } else {
            navigateToLogin(false);
        }
    }

    private void checkPermissions() {
        PermissionBusinessProvider provider = IncubatorManager.getInstance(PermissionBusinessProvider.class);
        // Raised before the request, then lowered here when everything is already granted, or in
        // PermissionResultCallback otherwise.
        provider.setPermissionChecked(true);
        boolean hasAll = provider.checkAndRequest(provider.getRequiredPermissions(), new PermissionResultCallback(this, provider));
        // Only this branch moves on; the callback path does not continue the splash.
        if (hasAll) {
            LogFacade.info("有所有的必要权限，继续主流程");
            provider.setPermissionChecked(false);
            showIntroOrCountdown();
        }
    }

    final void startCountdown() {

        // The tick clears the field before finishing, so a late update result finds null and is
        // dropped.
        timerSubscription = Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Action1<Long>) tick -> {
            if (timerSubscription != null) {
                timerSubscription.unsubscribe();
                timerSubscription = null;
            }
            onSplashFinished();
        });

        // Races the timer. For example, a reply after one second with no new version cancels the
        // timer and ends the splash at one second instead of three.
        IncubatorManager.getInstance(LoginActivityBusiness.class).checkUpdate(1, new UpdateCheckSubscriber(this));

    }

    private void showIntroOrCountdown() {
        // The stored flag reads true until onSplashFinished writes false, so the introduction
        // appears only until one splash pass completes on a device where isIptvDevice is false.
        boolean needShow = !DeviceUtils.isIptvDevice(this) && IncubatorManager.getInstance(SplashModel.class).isIntroductionShown();
        if (!needShow) {
            startCountdown();
            return;
        }

        if (introductionView == null) {
            introductionView = new IntroductionView(this, flRoot);
        }
        introductionView.initBanner(new IntroductionDismissListener(this));
    }

    /**
     * Reached from the timer tick, the update check, or either update tag message.
     */
    final void onSplashFinished() {
        IncubatorManager.getInstance(SplashModel.class).setIntroductionShown(false);
        checkFingerprint();
    }

    public static void startActivity(Context context, boolean needGoNext) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK allows launching from a non-activity context such as the one SplashController
        // passes.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("DATA_NEED_GO_NEXT", needGoNext);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launch that only brought an existing task forward finishes before any layout or
        // subscription is set up.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) > 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().setAttributes(attrs);

        context = this;
        cancelSubscription = Messages.observeTag("NOTICE_UPDATE_CANCEL").observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateCancelSubscriber(this));
        sureSubscription = Messages.observeTag("NOTICE_UPDATE_SURE_NOTFORCE").observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateSureSubscriber(this));

        IncubatorManager.getInstance(DeviceMonitor.class).setRemoteActivityClass(RemoteCanvasActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These subscriptions hold this activity, so release them with it.
        if (cancelSubscription != null && !cancelSubscription.isUnsubscribed()) {
            cancelSubscription.unsubscribe();
        }
        if (sureSubscription != null && !sureSubscription.isUnsubscribed()) {
            sureSubscription.unsubscribe();
        }
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogFacade.info("jdoe", "onResume");
        // Until a new version is pending or a fingerprint outcome has arrived, every resume reruns
        // the permission check. After that, a pending auto-login shows the logging dialog once.
        if (updateData == null && !fingerHandled) {
            checkPermissions();
        } else if (pendingAutoLogin) {
            pendingAutoLogin = false;
            block(getString(R.string.common_logging), false, false);
        }
    }

    final void navigateToLogin(boolean fingerAutoLogin) {
        AccountServiceProvider accountProvider = IncubatorManager.getInstance(AccountServiceProvider.class);
        if (accountProvider.hasLoginSession()) {
            LogFacade.info("jdoe", "自动登录");
            pendingAutoLogin = true;
            // After fingerprint success the dialog is deferred to onResume through
            // pendingAutoLogin.
            if (!fingerAutoLogin) {
                block(getString(R.string.common_logging), false, false);
            }
            IncubatorManager.getInstance(LoginActivityBusiness.class).initSession(this);

        } else {
            LoginActivity.startActivity(this);
            finish();
        }
    }

}
