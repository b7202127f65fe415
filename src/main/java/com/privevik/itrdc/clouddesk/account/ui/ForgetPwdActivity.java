/*
 * Password-reset screen where the user picks phone or email as the account, requests a reset code,
 * then submits the typed code. The shared field accountType ("1" phone, "2" email) decides which
 * input, business address and popup each step uses. "Get code" checks the active field, blocks the
 * UI and calls requestResetCode on ForgetPwdActivityBusiness with two subscribers. "Next step"
 * needs the static validateCode to be set, then calls verifyResetCode. A one-second Rx countdown
 * is started by startTimer and stopped by cancelTimer, which onDestroy also calls.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.Observable;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.business.ForgetPwdActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.adapter.BusiAddressAdapter;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ForgetPwdActivity extends BaseUIActivity {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_validateCode)
    EditText mEtValidateCode;
    @BindView(R.id.tv_getValidateCode)
    TextView mTvGetValidateCode;
    @BindView(R.id.tv_nextStep)
    TextView mTvNextStep;
    @BindView(R.id.ll_busi_address_by_phone)
    View mLlBusiAddressByPhone;
    @BindView(R.id.tv_busi_address_by_phone)
    TextView mTvBusiAddressByPhone;
    @BindView(R.id.ll_busi_address_by_email)
    View mLlBusiAddressByEmail;
    @BindView(R.id.tv_busi_address_by_email)
    TextView mTvBusiAddressByEmail;
    @BindView(R.id.ll_validateCode)
    LinearLayout mLlValidateCode;
    @BindView(R.id.layout_phone)
    LinearLayout mLayoutPhone;
    @BindView(R.id.layout_email)
    LinearLayout mLayoutEmail;
    @BindView(R.id.tab_by_phone)
    TextView mTabByPhone;
    @BindView(R.id.tab_Indicator_by_phone)
    View mTabIndicatorByPhone;
    @BindView(R.id.tab_by_email)
    TextView mTabByEmail;
    @BindView(R.id.tab_Indicator_by_email)
    View mTabIndicatorByEmail;

    /**
     * Created only by showAddressPopup, one per mode, depending on accountType at the time of that
     * call; the sp_c and sp_d clicks show or hide them.
     */
    PopupWindow phoneAddressPopup;
    PopupWindow emailAddressPopup;
    /**
     * 重置密码的验证码
     */
    static String validateCode;
    /**
     * 倒计时秒数
     */
    int countdownSeconds = 60;
    /**
     * Holds the running countdown so cancelTimer can stop it.
     */
    private Subscription timerSubscription;

    final void cancelTimer() {
        // The null and state checks make this harmless before startTimer has run and when it is
        // called twice.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    final void startTimer() {
        // interval emits 0, 1, 2, … with the first tick after one second; observeOn moves each
        // tick to the main thread so the subscriber can update views.
        timerSubscription = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownSubscriber(this));
    }

    /**
     * Address chosen in each mode; it stays null until the user picks one and is passed to
     * requestResetCode as the preselection.
     */
    BusiAddressData selectedPhoneAddress;
    BusiAddressData selectedEmailAddress;

    /**
     * 改为验证方式 默认为手机  如果是邮箱 则是"2"
     */
    String accountType = "1";

    public static void startActivity(Context context) {
        // A null context returns without starting anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return 2131492903;
    }

    @Override
    protected void initIntentData() {

    }

    @Override
    protected void initView() {
        // Views must be bound before the listeners below touch them.
        ButterKnife.bind(this);
        if (DeviceUtils.isIptvDevice(this)) {
            mTitleBar.setTitle(getString(2131755058));
        }
        mTitleBar.setMuneItemClickListenter(new ForgetPwdTitleBarListener(this));

        // Each input gets its own watcher, built with this activity.
        mEtPhone.addTextChangedListener(new PhoneTextWatcher(this));
        mEtValidateCode.addTextChangedListener(new ValidateCodeTextWatcher(this));
        mEtEmail.addTextChangedListener(new EmailTextWatcher(this));

        // Sets the initial button state before any typing; with empty fields it starts disabled.
        updateNextStepButton();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of the base class's setup.
        DeviceUtils.setSecureFlag(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no further tick is delivered after the screen is destroyed.
        cancelTimer();
    }

    @OnClick({R.id.tab_by_phone, R.id.tab_by_email, R.id.tv_nextStep, R.id.tv_getValidateCode,
            R.id.sp_c, R.id.sp_d})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Phone tab: swaps the highlight and indicator between the tabs, switches the mode and
            // layout, then re-evaluates the button because the required field has changed.
            case R.id.tab_by_phone:
                mTabByPhone.setTextColor(getResources().getColor(2131099776));
                mTabIndicatorByPhone.setVisibility(View.VISIBLE);
                mTabByEmail.setTextColor(getResources().getColor(2131099692));
                mTabIndicatorByEmail.setVisibility(View.INVISIBLE);

                accountType = "1";

                mLayoutPhone.setVisibility(View.VISIBLE);
                mLayoutPhone.requestFocus();
                mLayoutEmail.setVisibility(View.GONE);

                updateNextStepButton();

                break;
            case R.id.tab_by_email:

                mTabByPhone.setTextColor(getResources().getColor(2131099692));
                mTabIndicatorByPhone.setVisibility(View.INVISIBLE);
                mTabByEmail.setTextColor(getResources().getColor(2131099776));
                mTabIndicatorByEmail.setVisibility(View.VISIBLE);

                accountType = "2";

                mLayoutEmail.setVisibility(View.VISIBLE);
                mLayoutEmail.requestFocus();
                mLayoutPhone.setVisibility(View.GONE);

                updateNextStepButton();

                break;
            // Toggles the phone-mode address popup and needs showAddressPopup to have built it in
            // phone mode; the keyboard is hidden before showing it, and the drop-down offset is
            // 13dp on IPTV devices and 8dp otherwise.
            case R.id.sp_c:
                if (phoneAddressPopup.isShowing()) {
                    phoneAddressPopup.dismiss();
                } else {
                    DeviceUtils.hideKeyboard(this);
                    if (DeviceUtils.isIptvDevice(this)) {
                        phoneAddressPopup.showAsDropDown(mLlBusiAddressByPhone, 0, ScreenUtil.dpToPx(this, 13f));
                    } else {
                        phoneAddressPopup.showAsDropDown(mLlBusiAddressByPhone, 0, ScreenUtil.dpToPx(this, 8f));
                    }
                }
                break;
            case R.id.sp_d:
                if (emailAddressPopup.isShowing()) {
                    emailAddressPopup.dismiss();
                } else {
                    DeviceUtils.hideKeyboard(this);
                    if (DeviceUtils.isIptvDevice(this)) {
                        emailAddressPopup.showAsDropDown(mLlBusiAddressByEmail, 0, ScreenUtil.dpToPx(this, 13f));
                    } else {
                        emailAddressPopup.showAsDropDown(mLlBusiAddressByEmail, 0, ScreenUtil.dpToPx(this, 8f));
                    }
                }
                break;

            case R.id.tv_getValidateCode:
                // Only the active mode's field is checked; if it is empty, a toast is shown and
                // the method returns before the UI is blocked or any request is sent.
                if ("1".equals(accountType)) {
                    if (TextUtils.isEmpty(getPhone())) {
                        ToastUtils.show("请输入手机号码");
                        return;
                    }
                } else if ("2".equals(accountType)) {
                    if (TextUtils.isEmpty(getEmail())) {
                        ToastUtils.show("请输入邮箱账号");
                        return;
                    }
                }
                block(getString(2131755075), false);

                // accountType decides this. Each flow passes the address selected in its own
                // mode, which may be null.
                BusiAddressData preSelectedBusiAddressData;

                // get current select busi address
                if ("1".equals(accountType)) {
                    // by phone
                    preSelectedBusiAddressData = selectedPhoneAddress;
                } else {
                    // by email
                    preSelectedBusiAddressData = selectedEmailAddress;
                }


                // Both subscribers hold this activity so their results can act on this screen.
                IncubatorManager.getInstance(ForgetPwdActivityBusiness.class)
                        .requestResetCode(accountType, getAccount(), preSelectedBusiAddressData,
                                new SendCodeSubscriber(this), new ForgetPwdBusiAddressSubscriber(this));

                break;
            case R.id.tv_nextStep:
                // Verification sends the account type, the stored code, the active account and the
                // code the user typed.
                if (!TextUtils.isEmpty(validateCode)) {
                    block(getString(2131755055), false);
                    IncubatorManager.getInstance(ForgetPwdActivityBusiness.class)
                            .verifyResetCode(accountType, validateCode, getAccount(), getValidateCode(), new ForgetPwdSubmitSubscriber(this));
                } else {
                    ToastUtils.show("请先获取验证码");
                    return;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with request code 1 and RESULT_OK closes this screen too; any other result is
        // ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected int getRefreshVisibility() {
        return View.GONE;
    }

    /**
     * Enabled only when the active mode's account field and the code field are both non-empty.
     * Example: in phone mode with a phone number but no code, it stays disabled, and the email
     * field is never looked at.
     */
    final void updateNextStepButton() {
        if ("1".equals(accountType)) {
            if (!TextUtils.isEmpty(getPhone()) && !TextUtils.isEmpty(getValidateCode())) {
                mTvNextStep.setEnabled(true);
            } else {
                mTvNextStep.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(getEmail()) && !TextUtils.isEmpty(getValidateCode())) {
                mTvNextStep.setEnabled(true);
            } else {
                mTvNextStep.setEnabled(false);
            }
        }
    }

    private String getEmail() {
        return mEtEmail.getText().toString();
    }

    private String getPhone() {
        return mEtPhone.getText().toString();
    }

    /**
     * Any accountType other than "1" returns the email field's text.
     */
    final String getAccount() {
        if ("1".equals(accountType)) {
            return getPhone();
        }
        return getEmail();
    }

    private String getValidateCode() {
        return mEtValidateCode.getText().toString();
    }

    @Override
    public void pullRefresh() {

    }

    @Override
    public void dropDownRefresh() {

    }

    /**
     * Each call builds a new adapter, list view and popup and replaces the current mode's popup.
     * Its width is copied from mLlValidateCode, which Android reports as 0 before layout, so this
     * should run after the screen has been laid out.
     */
    final void showAddressPopup(List<BusiAddressData> busiAddressDataList) {
        final BusiAddressAdapter busiAddressAdapter = new BusiAddressAdapter(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(2131493044, null, false);
        ListView busiListView = (ListView) contentView.findViewById(R.id.list_busi_address);
        busiListView.setAdapter(busiAddressAdapter);
        // Item clicks go to a listener that holds this activity and the adapter so it can resolve
        // the chosen address.
        busiListView.setOnItemClickListener(new ForgetPwdBusiAddressItemClickListener(this, busiAddressAdapter));

        if ("1".equals(accountType)) {
            busiAddressAdapter.changeList(busiAddressDataList);
            phoneAddressPopup = new PopupWindow(contentView, mLlValidateCode.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Focusable and outside-touchable, so a tap outside the list dismisses it.
            phoneAddressPopup.setFocusable(true);
            phoneAddressPopup.setOutsideTouchable(true);
            phoneAddressPopup.setBackgroundDrawable(getResources().getDrawable(2131100016));
        } else {
            busiAddressAdapter.changeList(busiAddressDataList);
            emailAddressPopup = new PopupWindow(contentView, mLlValidateCode.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            emailAddressPopup.setFocusable(true);
            emailAddressPopup.setOutsideTouchable(true);
            emailAddressPopup.setBackgroundDrawable(getResources().getDrawable(2131100016));
        }

    }


}
