/*
 * Shows the account security screen: the logged-in user name, an entry to reset the password and a
 * fingerprint login switch. initView sets the switch from FingerBusinessProvider.
 * startFingerIdentify reads a per-account error time from preferences and reverts the switch if
 * the last error is recent. Otherwise it opens a dialog, asks FingerAuthActivityBusiness to
 * authenticate and hands the outcome to FingerSwitchSubscriber. The preference store is built in
 * onCreate, so the error-time methods need onCreate to have run; showFingerDialog and onDestroy
 * share fingerDialog.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.clouddesk.account.AccountService;
import com.privevik.itrdc.clouddesk.account.R;
import com.privevik.itrdc.clouddesk.account.config.DeviceUtil;
import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.finger.dialog.FingerIdentifyDialog;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.PreferenceHelper;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

public class AccountSecurityActivity extends BaseUIActivity {
    @BindView(R.id.tv_username)
    TextView mUserNameTV;

    @BindView(R.id.finger_switch)
    Switch mFingerSwitch;

    @BindView(R.id.ll_secure_login)
    LinearLayout mLlSecureLogin;

    /**
     * onDestroy stops authentication and dismisses the dialog only when this field is non-null.
     */
    FingerIdentifyDialog fingerDialog = null;

    private PreferenceHelper preferenceStore;
    /**
     * Used twice: as the preferences name when the store is built in onCreate, and as the prefix
     * of each per-account key, so account name u1 gives the key SP_FINGER_ERROR_TIMEu1.
     */
    private final String errorTimeKey = "SP_FINGER_ERROR_TIME";

    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void dropDownRefresh() {
        getData();
    }

    /**
     * The error time is stored per user under errorTimeKey plus the host's account name. It is 0
     * when nothing was stored, which makes the gap in startFingerIdentify far above 90000, so
     * nothing is blocked.
     */
    public long getFingerErrorTime() {
        return preferenceStore.getLong(errorTimeKey + IncubatorManager.getInstance(FingerBusinessProvider.class).getHost().getAccountName(), 0L);
    }

    @Override
    protected int getUITheme() {
        if (!DeviceUtils.isIptvDevice(this)) {
            return R.style.CtcUiMFAppCompatTheme_Account;
        }
        return R.style.CtcUiMFAppCompatTheme_Account_Tv;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.cu_account_security_activity;
    }

    @Override
    protected int getRefreshVisibility() {
        return View.GONE;
    }

    @Override
    protected void initIntentData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The row is hidden when no device model is recorded or the device is IPTV, and shown
        // otherwise.
        if (DeviceUtil.isModelEmpty() || DeviceUtils.isIptvDevice(this)) {
            mLlSecureLogin.setVisibility(View.GONE);
        } else {
            mLlSecureLogin.setVisibility(View.VISIBLE);
        }
        mTitleBar.setTitle(R.string.ctc_uimf_account_security);
        mTitleBar.setMuneItemClickListenter(new AccountSecurityTitleBarListener(this));

        String userName = IncubatorManager.getInstance(AccountService.class).getLoginData().getUserName();
        mUserNameTV.setText(TextUtils.isEmpty(userName) ? "" : userName);

        boolean fingerEnable = IncubatorManager.getInstance(FingerBusinessProvider.class).isFingerEnabled();
        // The state is set before the listener is attached, so this initial value does not reach
        // FingerSwitchListener.
        mFingerSwitch.setChecked(fingerEnable);
        mFingerSwitch.setOnCheckedChangeListener(new FingerSwitchListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DeviceUtils.sizeWindowForTv(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate. getFingerErrorTime and setFingerErrorTime both use this
        // field, so calling them before this line fails on a null store.
        preferenceStore = new PreferenceHelper(IncubatorManager.getApplication(), errorTimeKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Authentication is stopped and the dialog dismissed here so neither outlives the activity window.
        if (null != fingerDialog) {
            IncubatorManager.getInstance(FingerAuthActivityBusiness.class).stopAuth();
            fingerDialog.dismiss();
            fingerDialog = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    @OnClick(R.id.rl_reset_pwd)
    public void resetPwd() {
        ResetPwdActivity.startActivity(this);
    }

    final void startFingerIdentify(boolean enable) {
        long errorTime = getFingerErrorTime();
        // Math.abs makes a stored time ahead of the clock count by its distance as well. Example:
        // an error saved 30000 ms ago gives a gap of 30000, which is under 90000, so the switch is
        // reverted; one saved 120000 ms ago lets the dialog open.
        long gap = Math.abs(System.currentTimeMillis() - errorTime);
        // switching stays blocked for 90 seconds after the last stored fingerprint error
        if (gap < 90000L) {
            LogFacade.info("AccountSecurityActivity startFingerIdentify gap: " + gap);
            ToastUtils.show(R.string.ctc_uimf_finger_switch_freze);
            // Puts the switch back to the state it had before the user flipped it, because no
            // authentication took place.
            mFingerSwitch.setChecked(!enable);
            return;
        }

        showFingerDialog(enable);
        // The auth business is reset before each request; the subscriber gets the activity and the
        // requested state so it can act on the result.
        IncubatorManager.getInstance(FingerAuthActivityBusiness.class).reset();
        IncubatorManager.getInstance(FingerAuthActivityBusiness.class)
                .requestAuth(5)
                .subscribe(new FingerSwitchSubscriber(this, enable));
    }

    private void showFingerDialog(final boolean enable) {
        // The dialog is built on each call so its cancel button carries the current state. A
        // showing dialog is dismissed before show, so only one is on screen.
        if (null != fingerDialog && fingerDialog.isShowing()) {
            fingerDialog.dismiss();
        }
        FingerIdentifyDialog.FingerIdentifyBuilder builder = new FingerIdentifyDialog.FingerIdentifyBuilder(this);
        builder.setTitle(R.string.ctc_uimf_finger_title_finger_auth);
        builder.setMessage(R.string.ctc_uimf_finger_message);
        // The confirm slot carries the cancel label, and its listener receives the activity and
        // the requested state.
        builder.setConfirmButton(R.string.text_cancel, new FingerSwitchClickListener(this, enable));
        builder.setCancelable(false);
        fingerDialog = builder.create();
        fingerDialog.show();
    }

    /**
     * A finger that did not match: the prompt stays open for the next try, and FingerAuthCallback
     * has already shown the attempts left.
     */
    void onFingerAuthFailed(boolean checked) {
        LogFacade.info("AccountSecurityActivity onFingerAuthFailed enable: " + checked);
    }

    public void setFingerErrorTime(long time) {
        // Writes under the same per-account key that getFingerErrorTime reads, so a stored time
        // blocks switching for that account only.
        preferenceStore.putLong(errorTimeKey + IncubatorManager.getInstance(FingerBusinessProvider.class).getHost().getAccountName(), time);
    }

    @Override
    public void pullRefresh() {

    }
}
