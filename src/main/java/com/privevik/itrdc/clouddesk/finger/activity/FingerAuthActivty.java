/*
 * Screen where a returning user verifies a fingerprint, showing a masked phone number and avatar
 * from the launch extras. onResume starts authentication and onPause stops it; each start shows
 * the prompt dialog and subscribes AuthResultSubscriber to FingerAuthActivityBusiness.requestAuth.
 * The package-private fields authDialog, shouldNotifyDismiss and authFailed are shared with the
 * listener and subscriber classes: the flag decides whether a dialog dismissal calls stopAuth, and
 * authFailed switches later attempts to the retry dialog, which offers a fresh login.
 */
package com.privevik.itrdc.clouddesk.finger.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.mf.finger.dialog.FingerIdentifyDialog;
import com.privevik.itrdc.mf.framework.BaseActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.utils.ImageLoader;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.widget.ToastUtils;

/**
 * Description: 本地指纹验证页;
 */
public class FingerAuthActivty extends BaseActivity implements View.OnClickListener {
    /**
     * The dialog currently shown, either the prompt or the retry dialog; replaced on each show and
     * nulled in onDestroy.
     */
    FingerIdentifyDialog authDialog = null;
    /**
     * shouldNotifyDismiss gates stopAuth in the dismiss listeners; authFailed, once set by an
     * error, keeps startFingerAuth in its retry branch.
     */
    boolean shouldNotifyDismiss = true, authFailed = false;
    private String phoneNumber = null, photoUrl = null;
    private TextView phoneText = null;
    private ImageView photoView = null;
    private LinearLayout fingerLayout = null;
    private TextView passwordLoginView = null;

    @Override
    protected void refresh() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frg_digit_finger_identify);
        initView();
        bindUserInfo();
    }

    private void bindUserInfo() {
        Bundle bundle = getIntent().getExtras();
        // Precondition: the extras carry a non-null DATA_PHONE, as start ensures, because length()
        // is called on it below.
        phoneNumber = bundle.getString("DATA_PHONE");
        photoUrl = bundle.getString("DATA_PHOTO");
        // 保护用户隐私，不显示完整的手机号码；
        if (phoneNumber.length() == 11) {
            // For example "12345678901" shows as "123****8901": the first three and the last four
            // characters are kept.
            phoneText.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length()));
        } else {
            phoneText.setText(phoneNumber);
        }
        ImageLoader.getInstance().load(this, photoUrl, photoView, R.drawable.img_default_avatar, R.drawable.img_default_avatar, null);
    }

    private void showAuthDialog() {
        FingerIdentifyDialog.FingerIdentifyBuilder builder = new FingerIdentifyDialog.FingerIdentifyBuilder(this);
        builder.setTitle(R.string.fingerprint_tips);
        builder.setMessage(R.string.fingerprint_tips_dec);
        // Passes no click listener, so any stop on close comes from AuthDismissListener.
        builder.setConfirmButton(R.string.string_cancel, null);
        builder.setOnDismissListener(new AuthDismissListener(this));
        authDialog = builder.create();
        authDialog.show();
    }

    private void initView() {
        phoneText = findViewById(R.id.tv_phone);
        photoView = findViewById(R.id.iv_photo);
        fingerLayout = findViewById(R.id.layout_finger);
        passwordLoginView = findViewById(R.id.tv_password_login);
        fingerLayout.setOnClickListener(this);
        passwordLoginView.setOnClickListener(this);
    }

    private void startFingerAuth() {
        // After an error no new request is made; a toast appears, plus the retry dialog unless a
        // dialog is already showing.
        if (authFailed) {
            if (authDialog == null || !authDialog.isShowing()) {
                showRetryDialog();
            }
            ToastUtils.showToast(R.string.finger_auth_useup);
        } else {
            // Re-armed because a false result clears it before dismissing the prompt; the request
            // below passes 5 as failCount.
            shouldNotifyDismiss = true;
            if (authDialog == null) {
                showAuthDialog();
            } else if (!authDialog.isShowing()) {
                showAuthDialog();
            }
            /** business实现类中已经把子线程执行那部分包装到自己的方法中；**/
            IncubatorManager.getInstance(FingerAuthActivityBusiness.class)
                    .requestAuth(5)
                    .subscribe(new AuthResultSubscriber(this));
        }
    }

    /**
     * Shows the dialog offering cancel or relogin; AuthShowListener arms shouldNotifyDismiss on
     * show, so AuthCancelListener stops authentication whenever it closes.
     */
    final void showRetryDialog() {
        FingerIdentifyDialog.FingerIdentifyBuilder builder = new FingerIdentifyDialog.FingerIdentifyBuilder(this);
        builder.setTitle(R.string.string_finger_auth_useup);
        builder.setMessage(R.string.fingerprint_tips_dec);
        builder.setCancelButton(R.string.string_cancel, null);
        builder.setConfirmButton(R.string.string_relogin, new LoginRedirectListener(this));
        builder.setOnShowListener(new AuthShowListener(this));
        builder.setOnDismissListener(new AuthCancelListener(this));
        authDialog = builder.create();
        authDialog.show();
    }

    @Override
    public boolean onBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 阻止activity返回事件；
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here runs the active dialog's dismiss listener, which calls stopAuth if the
        // flag is set.
        if (authDialog != null) {
            authDialog.dismiss();
            authDialog = null;
        }
        passwordLoginView = null;
        fingerLayout = null;
        photoView = null;
        phoneText = null;
        photoUrl = null;
        phoneNumber = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 停止指纹验证；
        IncubatorManager.getInstance(FingerAuthActivityBusiness.class).stopAuth();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startFingerAuth();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_finger:
                startFingerAuth();
                break;
            case R.id.tv_password_login:
                // Finishes this screen and opens LoginActivity with two true flags; the retry
                // dialog's relogin passes false for the first.
                FingerAuthActivty.this.finishSelfDelay();
                LoginActivity.startActivityClearing(this, true, true);
                break;
        }
    }

    public static void start(Activity activity, String phone, String photoUrl) {
        // Without a caller or a phone nothing starts and an error is logged; photoUrl may be null.
        if (activity != null && !TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(activity, FingerAuthActivty.class);
            Bundle bundle = new Bundle();
            // Stored as Serializable but read back with getString, which works because both values
            // are Strings.
            bundle.putSerializable("DATA_PHONE", phone);
            bundle.putSerializable("DATA_PHOTO", photoUrl);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            LogFacade.error("FingerAuthActivty startActivity 参数不正确");
        }
    }
}
