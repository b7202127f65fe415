/*
 * Drives the login screen: it inflates the layout into the activity's container, binds views and
 * click handlers through ButterKnife, fills in a remembered account, and routes each button to a
 * login, agreement or navigation action. Text changes in the credential fields funnel into
 * updateLoginButtonState, which gates the login button and hides the captcha and address rows.
 * Password login, password-free login and the visitor link first require the agreement to be
 * accepted, showing AgreementDialog with a caller-specific listener otherwise. doLogin hands
 * credentials, optional captcha and selected address to LoginActivityBusiness with observers, and
 * onLoginSuccess, when invoked, saves account state before opening the desk list and finishing the
 * activity. release must be called once to unbind views and end the message subscription.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.adapter.AccountUserAdapter;
import com.privevik.itrdc.clouddesk.account.business.LoginActivityBusiness;
import com.privevik.itrdc.clouddesk.account.data.AccountLoginData;
import com.privevik.itrdc.clouddesk.account.data.AccountUserData;
import com.privevik.itrdc.clouddesk.account.ui.ForgetPwdActivity;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.account.ui.ShareActivity;
import com.privevik.itrdc.clouddesk.bugly.BuglyWrapper;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;
import com.privevik.itrdc.clouddesk.qrcode.QrCodeBusinessProvider;
import com.privevik.itrdc.clouddesk.web.WebActivity;
import com.privevik.itrdc.deskreport.activity.FeedBackInputActivity;
import com.privevik.itrdc.deskreport.activity.IPTVFeedBackIndexActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceBusinessProvider;
import com.privevik.itrdc.mf.framework.messaging.Messages;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.adapter.BusiAddressAdapter;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.drasano.spice.SpiceBusinessProvider;
import com.drasano.spice.config.SpiceConfig;

import java.util.List;

public class LoginView {

    /**
     * These fields are assigned by LoginView_ViewBinding during ButterKnife.bind and set back to
     * null when release unbinds.
     */
    @BindView(R.id.bt_login)
    View mBtLogin;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_username)
    EditText mEtUserName;
    @BindView(R.id.iv_title)
    View mIvTitle;
    @BindView(R.id.iv_showPwd)
    ImageView mIvShowPwd;
    @BindView(R.id.iv_rempwd)
    ImageView mIvRemberPwd;
    @BindView(R.id.ll_username)
    LinearLayout mLlUserName;
    @BindView(R.id.ll_busi_address)
    View mLlBusiAddress;
    @BindView(R.id.tv_cur_busi_address)
    TextView mTvBusiAddress;
    @BindView(R.id.view_busi_address_divider)
    View mDividerBusiAddress;
    @BindView(R.id.tv_current_version)
    TextView mTvCurrentVersion;
    @BindView(R.id.rl_photo)
    View mRlPhoto;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.et_photo)
    EditText mEtPhoto;
    @BindView(R.id.divider_photo)
    View mDividerPhoto;

    /**
     * Parent the layout is inflated into and attached to; it is also passed to the help overlay.
     */
    public ViewGroup container;
    public LoginActivity activity;
    public View rootView;

    /**
     * Both popups use the popup_pwd layout and the username row's width; accountPopup is built
     * lazily on first open, addressPopup only by initAddressPopup.
     */
    PopupWindow accountPopup;
    PopupWindow addressPopup;

    AccountUserAdapter accountAdapter;
    BusiAddressAdapter addressAdapter;

    /**
     * Returned by ButterKnife.bind; its unbind in release clears the bound fields and click
     * listeners.
     */
    private Unbinder unbinder;

    /**
     * Inflates and binds at once, so callers must pair each instance with a later release call.
     */
    public LoginView(LoginActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;

        initView();
    }

    /**
     * Replaced by a new dialog on each showAgreementDialog call.
     */
    private AgreementDialog agreementDialog;

    /**
     * Subscription made in initView and ended in release.
     */
    private Subscription subscription;

    private void initAccountPopup() {
        accountAdapter = new AccountUserAdapter(activity);
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_pwd, null, false);
        ListView listView = popupView.findViewById(R.id.listView);
        listView.setAdapter(accountAdapter);
        listView.setOnItemClickListener(new UserListItemClickListener(this));

        // The width is read at first open rather than at construction, when the username row has
        // been laid out; before layout getWidth returns 0.
        accountPopup = new PopupWindow(popupView,
                mLlUserName.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        accountPopup.setFocusable(true);
        accountPopup.setOutsideTouchable(true);
        accountPopup.setBackgroundDrawable(activity.getResources().getDrawable(R.color.background));
    }

    private void initView() {
        // With attachToRoot true, inflate adds the layout to container and returns container, so
        // rootView is the container itself.
        rootView = LayoutInflater.from(activity).inflate(R.layout.activity_login, container, true);
        // Must follow inflation, since binding looks the views up under rootView.
        unbinder = ButterKnife.bind(this, rootView);

        // Runs before the watchers below are attached, so its setText calls do not fire them; it
        // calls updateLoginButtonState itself instead.
        restoreUserInfo();
        // The message is observed on an io thread and delivered to DesktopTryoutObserver on the
        // main thread, so the observer may touch views.
        subscription = Messages.observeMessage(Messages.newMessage("MESSAGE_DESKTOP_TRYOUT_TYPE"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DesktopTryoutObserver(this));

        mEtPwd.addTextChangedListener(new PwdWatcher(this));
        mEtUserName.addTextChangedListener(new UserNameWatcher(this));
        mEtPwd.setOnKeyListener(new LoginKeyListener(this));
    }

    final void loginWithoutPwd() {
        IncubatorManager.getInstance(LoginActivityBusiness.class)
                .openCtAuth(activity, "2", new LoginSuccessObserver(this));
    }

    final void openOrderPage() {
        WebActivity.start(activity, "https://portal.example:8503/html/190814_order/",
                activity.getString(R.string.name_order_page));
    }

    /**
     * Toggles the saved-accounts dropdown under the username row: the first call builds the popup,
     * each open reloads the list from AccountServiceProvider, and a call while it shows dismisses
     * it.
     */
    @OnClick(R.id.listView)
    public void accountDown() {
        if (accountPopup == null) {
            initAccountPopup();
        }
        if (!accountPopup.isShowing()) {
            DeviceUtils.hideKeyboard(activity);
            accountAdapter.changeList(IncubatorManager.getInstance(AccountServiceProvider.class)
                    .getLoginUsers());
            // The gap under the row is 13 dp on IPTV devices and 8 dp elsewhere, converted to
            // pixels.
            if (DeviceUtils.isIptvDevice(activity)) {
                accountPopup.showAsDropDown(mLlUserName, 0,
                        ScreenUtil.dpToPx(activity, 13));
            } else {
                accountPopup.showAsDropDown(mLlUserName, 0,
                        ScreenUtil.dpToPx(activity, 8));
            }
        } else {
            accountPopup.dismiss();
        }
    }

    /**
     * Toggles the address dropdown; addressPopup is not created here, so initAddressPopup must
     * have run before this is clicked.
     */
    @OnClick(R.id.iv_address_down)
    public void addressDown() {
        if (!addressPopup.isShowing()) {
            DeviceUtils.hideKeyboard(activity);
            if (DeviceUtils.isIptvDevice(activity)) {
                addressPopup.showAsDropDown(mLlBusiAddress, 0,
                        ScreenUtil.dpToPx(activity, 13));
            } else {
                addressPopup.showAsDropDown(mLlBusiAddress, 0,
                        ScreenUtil.dpToPx(activity, 8));
            }
        } else {
            addressPopup.dismiss();
        }
    }

    @OnClick(R.id.bt_login)
    public void btLogin() {
        // Until the agreement is accepted, the agreement dialog comes first, and the passed listener
        // handles its button.
        if (!IncubatorManager.getInstance(AccountServiceProvider.class).isAgreementAccepted()) {
            showAgreementDialog(new LogoutDialogListener(this));
        } else {
            doLogin();
        }
    }

    /**
     * Same agreement gate as btLogin, using ConfirmDialogListener on the dialog and going straight
     * to password-free login once the agreement is accepted.
     */
    @OnClick(R.id.bt_withow_pwd_login)
    public void btWithowPwdLogin() {
        if (!IncubatorManager.getInstance(AccountServiceProvider.class).isAgreementAccepted()) {
            showAgreementDialog(new ConfirmDialogListener(this));
        } else {
            loginWithoutPwd();
        }
    }

    @OnClick(R.id.iv_help)
    public void help() {
        IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().showHelp(container, 1);
    }

    /**
     * Same agreement gate; once it is accepted, opens the order page in a WebActivity.
     */
    @OnClick(R.id.tv_load_visitor)
    public void loadVisitor() {
        if (!IncubatorManager.getInstance(AccountServiceProvider.class).isAgreementAccepted()) {
            showAgreementDialog(new LogoutConfirmDialogListener(this));
        } else {
            openOrderPage();
        }
    }

    @OnClick(R.id.iv_more)
    public void more(View v) {
        // A new PopupMenu is built on each tap, anchored to the tapped view.
        PopupMenu menu = new PopupMenu(activity, v);
        menu.getMenuInflater().inflate(R.menu.menu_login, menu.getMenu());
        menu.setOnMenuItemClickListener(new MoreMenuItemClickListener(this));
        menu.show();
    }

    @OnClick(R.id.ll_rempwd)
    public void rememberPwd() {
        // The selected state of this icon is the remember-password flag, read by onLoginSuccess
        // and cleared by clearPassword.
        mIvRemberPwd.setSelected(!mIvRemberPwd.isSelected());
    }

    @OnClick(R.id.tv_report)
    public void report() {
        if (!DeviceUtils.isIptvDevice(activity)) {
            FeedBackInputActivity.start(activity, false, "");
        } else {
            IPTVFeedBackIndexActivity.start(activity, false, "");
        }

    }

    @OnClick(R.id.tv_reset_pwd)
    public void resetPwd() {
        ForgetPwdActivity.startActivity(activity);
    }

    @OnClick(R.id.iv_scanCode)
    public void scanCode(View v) {
        IncubatorManager.getInstance(QrCodeBusinessProvider.class).openScanner(activity);
    }

    /**
     * Reveals the captcha row and fetches a fresh image; the query has the form
     * userInfo=<name>&width=<px>&height=<px>&createTime=<ms>, with sizes from the dimen_100 and
     * dimen_40 resources, and the timestamp makes each URL distinct. handleError also calls this.
     */
    @OnClick(R.id.iv_photo)
    public void showPhoto() {
        mRlPhoto.setVisibility(View.VISIBLE);
        mDividerPhoto.setVisibility(View.VISIBLE);
        String getCodeUrl = ServerConfig.getServerUrl() + "/api/auth/client/captcha?";
        getCodeUrl += "userInfo=" + getUserName() + "&";
        getCodeUrl += "width=" + activity.getResources().getDimensionPixelOffset(R.dimen.dimen_100) + "&";
        getCodeUrl += "height=" + activity.getResources().getDimensionPixelOffset(R.dimen.dimen_40) + "&";
        getCodeUrl += "createTime=" + System.currentTimeMillis();

        IncubatorManager.getInstance(LoginActivityBusiness.class)
                .downloadAvatar(getCodeUrl, new PhotoLoadObserver(this));
    }

    @OnClick(R.id.iv_showPwd)
    public void showPwd() {
        // An empty field has nothing to reveal, so the toggle keeps its state.
        if (TextUtils.isEmpty(getPassword())) {
            return;
        }
        mIvShowPwd.setSelected(!mIvShowPwd.isSelected());
        if (mIvShowPwd.isSelected()) {
            // Selected means visible: the plain text class without the password variation.
            mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            mEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Puts the cursor back at the end of the text after the input type change.
        mEtPwd.setSelection(getPassword().length());
    }

    /**
     * Called on each text change in either field and from restoreUserInfo. The button is enabled
     * only when both trimmed fields are non-empty, so whitespace alone counts as empty. Each
     * enabling call also drops any selected address and hides the address and captcha rows, so
     * editing credentials after those prompts clears them.
     */
    final void updateLoginButtonState() {
        if (!TextUtils.isEmpty(getPassword()) && !TextUtils.isEmpty(getUserName())) {
            mBtLogin.setEnabled(true);
            //重置可选运维地址
            if (selectedAddress != null) {
                selectedAddress = null;
                mLlBusiAddress.setVisibility(View.GONE);
                mDividerBusiAddress.setVisibility(View.GONE);
            }
            //重置图形验证码布局
            if (mRlPhoto.getVisibility() == View.VISIBLE) {
                mRlPhoto.setVisibility(View.GONE);
                mDividerPhoto.setVisibility(View.GONE);
            }
        } else {
            mBtLogin.setEnabled(false);
        }
    }

    final void doLogin() {
        // While the captcha row is visible, a non-empty code is required before anything else
        // runs.
        if (mRlPhoto.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(getPhotoCode())) {
            ToastUtils.show(R.string.toast_input_photo);
            return;
        }

        DeviceUtils.hideKeyboard(activity);
        // Blocks the screen with a progress message; handleError and onLoginSuccess unblock it.
        activity.block(activity.getString(R.string.riding), false);

        IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().prepareLogin();

        // The chosen address is sent only while its row is visible; otherwise loginWithAccount
        // gets null.
        BusiAddressData busiAddress = null;
        if (mLlBusiAddress.getVisibility() == View.VISIBLE) {
            busiAddress = selectedAddress;
        }
        IncubatorManager.getInstance(LoginActivityBusiness.class)
                .loginWithAccount(getUserName(), getPassword(),
                        getPhotoCode(), busiAddress,
                        new LoginDataObserver(this), new BusiAddressObserver(this));
    }

    /**
     * All three getters trim, so values read and sent never carry leading or trailing spaces.
     */
    private String getPhotoCode() {
        return mEtPhoto.getText().toString().trim();
    }

    final String getPassword() {
        return mEtPwd.getText().toString().trim();
    }

    final String getUserName() {
        return mEtUserName.getText().toString().trim();
    }

    public void clearUserName() {
        mEtUserName.setText("");
    }

    /**
     * Also unticks remember, so a later login saves no password unless it is ticked again.
     */
    public void clearPassword() {
        mEtPwd.setText("");
        mIvRemberPwd.setSelected(false);
    }

    /**
     * Both openShare and openAgreement do nothing on IPTV devices.
     */
    public void openShare() {
        if (DeviceUtils.isIptvDevice(activity)) {
            return;
        }
        ShareActivity.startActivity(activity);
    }

    public void openAgreement() {
        if (DeviceUtils.isIptvDevice(activity)) {
            return;
        }
        WebActivity.start(activity, "https://portal.example:8503/html/agreement/",
                activity.getString(R.string.agreement));
    }

    /**
     * Prefills the last login account and, when AccountServiceProvider has a saved password for
     * it, the password with remember ticked, then calls setRouteAddress with that name. With no
     * saved account the username field takes focus; with one, the login button takes focus after
     * its state is updated. Finally shows the app version, as "v" plus the name on IPTV and
     * through text_current_version elsewhere.
     */
    public void restoreUserInfo() {
        String username = IncubatorManager.getInstance(LoginActivityBusiness.class).getLoginAccount();
        if (!TextUtils.isEmpty(username)) {
            mEtUserName.setText(username);
            String pwd = IncubatorManager.getInstance(AccountServiceProvider.class).getSavedPassword(username);
            if (!TextUtils.isEmpty(pwd)) {
                mEtPwd.setText(pwd);
                mIvRemberPwd.setSelected(true);
            }

            IncubatorManager.getInstance(LoginActivityBusiness.class).setRouteAddress(username);
        } else {
            mEtUserName.setFocusable(true);
            mEtUserName.setFocusableInTouchMode(true);
            mEtUserName.requestFocus();
        }
        updateLoginButtonState();
        if (!TextUtils.isEmpty(username)) {
            mBtLogin.requestFocus();
        }

        String versionName = IncubatorManager.getInstance(DeviceBusinessProvider.class).getDeviceInfo().versionName;

        if (DeviceUtils.isIptvDevice(activity)) {
            mTvCurrentVersion.setText("v" + versionName);
        } else {
            mTvCurrentVersion.setText(
                    String.format(activity.getString(R.string.text_current_version),
                            versionName));
        }
    }

    /**
     * Stored by onLoginSuccess.
     */
    com.privevik.itrdc.clouddesk.account.data.AccountLoginData loginData;

    /**
     * Package-private so helper classes in this package can set it; cleared by
     * updateLoginButtonState and sent by doLogin only while the address row is visible.
     */
    BusiAddressData selectedAddress;

    /**
     * Builds addressPopup over the given list, replacing any earlier popup and adapter, and sizes
     * it to the username row so both dropdowns match.
     */
    void initAddressPopup(List<BusiAddressData> addressList) {
        addressAdapter = new BusiAddressAdapter(activity);
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_pwd, null, false);
        ListView listView = popupView.findViewById(R.id.listView);
        listView.setAdapter(addressAdapter);
        listView.setOnItemClickListener(new BusiAddressItemClickListener(this));
        addressAdapter.changeList(addressList);

        addressPopup = new PopupWindow(popupView,
                mLlUserName.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        addressPopup.setFocusable(true);
        addressPopup.setOutsideTouchable(true);
        addressPopup.setBackgroundDrawable(activity.getResources().getDrawable(R.color.background));
    }

    /**
     * Unblocks first so the screen is usable again, then always toasts the error text; an
     * ApiException whose code equals the captcha code, compared as a string, also opens the
     * captcha row.
     */
    void handleError(Throwable ex) {
        activity.unblock();
        if (ex instanceof HttpErrors.ApiException) {
            // error 51040 asks for the image captcha
            if (String.valueOf(51040).equals(((HttpErrors.ApiException) ex).getCode())) {
                showPhoto();
            }
        }

        ToastUtils.showMessage(HttpErrors.toApiException(ex).getMessage());
    }

    /**
     * Account state and the remembered password are saved before the desk list opens and this
     * activity finishes. rememberPassword gets an empty string when remember is unticked.
     * SpiceConfig.debugEnabled is switched off on each successful login.
     */
    void onLoginSuccess(AccountLoginData loginData) {
        DeviceUtils.hideKeyboard(activity);
        SpiceConfig.debugEnabled = false;
        IncubatorManager.getInstance(LoginActivityBusiness.class).saveLoginData(loginData);
        IncubatorManager.getInstance(AccountServiceProvider.class)
                .setLastLoginUsername(getUserName());
        IncubatorManager.getInstance(AccountServiceProvider.class)
                .setPendingUsername(getUserName());
        IncubatorManager.getInstance(AccountServiceProvider.class).setLoggedIn(true);
        IncubatorManager.getInstance(AccountServiceProvider.class)
                .rememberPassword(mIvRemberPwd.isSelected() ? getPassword() : "");

        IncubatorManager.getInstance(BuglyWrapper.class).initCrashReport();
        this.loginData = loginData;
        activity.unblock();
        CloudDeskListActivity.startActivity(activity);
        activity.finish();
    }

    /**
     * Only OK acts, through DeleteUserDialogListener with the given user; Cancel has a null
     * listener, so it just closes the dialog.
     */
    public void showConfirmDialog(final AccountUserData userData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        AlertDialog alertDialog = builder.setTitle(R.string.fm_clear_message)
                .setPositiveButton(activity.getResources().getString(R.string.bt_ok),
                        new DeleteUserDialogListener(this, userData))
                .setNegativeButton(activity.getResources().getString(R.string.bt_cancel), null)
                .create();
        alertDialog.show();
    }

    /**
     * Call once: a second call makes unbind throw IllegalStateException. The subscription check
     * lets it run even after the subscription has ended.
     */
    public void release() {
        unbinder.unbind();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * show() runs the dialog's onCreate, which builds its views, and the size is then set on the
     * shown window. On IPTV the window is half the screen wide, elsewhere nine tenths, and nine
     * tenths high on both. Integer arithmetic runs before Math.round; for example, a 1920 by 1080
     * screen gives 960 by 972 on IPTV and 1728 by 972 elsewhere.
     */
    private void showAgreementDialog(DialogInterface.OnClickListener clickListener) {
        agreementDialog = new AgreementDialog(this.activity);
        agreementDialog.setClickListener(clickListener);
        // A transparent window background leaves only the layout's own background visible.
        agreementDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        agreementDialog.show();
        Window dialogWindow = agreementDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        DisplayMetrics d = activity.getResources().getDisplayMetrics();
        int screenWidth = d.widthPixels;
        int screenHeight = d.heightPixels;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (DeviceUtils.isIptvDevice(activity)) {
            lp.width = Math.round(screenWidth / 2);
            lp.height = Math.round(screenHeight * 9 / 10);
        } else {
            lp.width = Math.round(screenWidth * 9 / 10);
            lp.height = Math.round(screenHeight * 9 / 10);
        }
        dialogWindow.setAttributes(lp);
    }
}
