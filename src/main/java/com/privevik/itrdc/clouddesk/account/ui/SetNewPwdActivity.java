/*
 * Lets the user enter and confirm a new password and submit it. start puts a sign, type and user
 * name into the launch intent, initIntentData reads them back, and btResetPwd sends them with the
 * confirmed password to the password business object. initView binds the views, wires the title
 * menu and both text watchers, and keeps submission disabled until both fields hold text. Each eye
 * icon toggles plain-text display of its field. checkPasswordStrength rates a password from "" to
 * "3".
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.clouddesk.account.business.ForgetPwdActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

public class SetNewPwdActivity extends BaseUIActivity {

    @BindView(2131296438)
    EditText mEtNewPwd;
    @BindView(2131296444)
    EditText mEtSurePwd;
    @BindView(2131296526)
    ImageView mIvShowPwd_1;
    @BindView(2131296527)
    ImageView mIvShowPwd_2;
    @BindView(2131296332)
    TextView mTvResetPwd;
    @BindView(2131296578)
    LinearLayout mLlPwdStrength;
    @BindView(2131296518)
    ImageView mIvPwdStrength;
    @BindView(2131296887)
    TextView mTvPwdStrength;

    /**
     * Filled from the launch intent in initIntentData and passed unchanged to resetPassword on
     * submit; each stays null when its extra is missing.
     */
    private String userName;
    private String sign;
    private String type;


    @Override
    protected int getContentLayout() {
        return 2131492922;
    }

    @Override
    protected void initIntentData() {
        // These keys must match the ones written by start.
        sign = getIntent().getStringExtra("SIGN");
        type = getIntent().getStringExtra("TYPE");
        userName = getIntent().getStringExtra("USER_NAME");
    }

    @Override
    protected void initView() {
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        if (DeviceUtils.isIptvDevice(this)) {
            mTitleBar.setTitle(getString(2131755101));
        }
        // Item 1 of the title menu finishes the screen; other items are ignored.
        mTitleBar.setMuneItemClickListenter(new TitleMenuClickListener(this));
        mEtNewPwd.addTextChangedListener(new SetNewPwdStrengthWatcher(this));
        mEtSurePwd.addTextChangedListener(new SurePwdTextWatcher(this));
        // Sets the starting state from the current field text, which leaves the submit view
        // disabled while either field is empty.
        updateSubmitState();
    }

    /** 切换第一个输入框密码的显示状态 */
    @OnClick(2131296526)
    public void showPwd_1() {
        // With an empty field the eye icon does nothing, so its selected state only changes once
        // there is text.
        if (TextUtils.isEmpty(getNewPassword())) return;
        // The icon's selected state is the only record of visibility: selected means plain text,
        // unselected means masked.
        mIvShowPwd_1.setSelected(!mIvShowPwd_1.isSelected());
        if (mIvShowPwd_1.isSelected()) {
            mEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            mEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        //让光标保持在输入框的最后面
        mEtNewPwd.setSelection(getNewPassword().length());
    }

    /** 切换第二个输入框密码的显示状态 */
    @OnClick(2131296527)
    public void showPwd_2() {
        // Same toggle as showPwd_1, applied to the confirmation field and the second eye icon.
        if (TextUtils.isEmpty(getConfirmPassword())) return;
        mIvShowPwd_2.setSelected(!mIvShowPwd_2.isSelected());
        if (mIvShowPwd_2.isSelected()) {
            mEtSurePwd.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            mEtSurePwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        //让光标保持在输入框的最后面
        mEtSurePwd.setSelection(getConfirmPassword().length());
    }

    /**
     * Rates a password; the checks run in order and the first match wins. "abc" is "1" by length,
     * and "12345678" and "abcdefgh" are "1". "abcd!@#$" has no digit and is "2", as is "________",
     * because the underscore is a word character. "abcd1234" fails the two earlier "2" tests but
     * is all word characters, so it is "2". "ab12!@#$" reaches the last test and is "3".
     */
    static String checkPasswordStrength(String password) {
        String strLevel = "";
        if (TextUtils.isEmpty(password)) {
            // 密码为空
            strLevel = "";
        } else if (password.length() < 8) {
            // 密码长度小于8位
            strLevel = "1";
        } else if (password.matches("\\d*")) {
            // 密码为纯数字
            strLevel = "1";
        } else if (password.matches("[a-zA-Z]+")) {
            // 密码为纯字母
            strLevel = "1";
        } else if (password.matches("\\W+$")) {
            // 密码为纯符号
            strLevel = "1";
        } else if (password.matches("\\D*")) {
            // 密码为字母符号组合
            strLevel = "2";
        } else if (password.matches("[\\d\\W]*")) {
            // 密码为数字符号组合
            strLevel = "2";
        } else if (password.matches("\\w*")) {
            // 密码为数字字母组合
            strLevel = "2";
        } else if (password.matches("[\\w\\W]*")) {
            // 密码为字母数字符号组合
            strLevel = "3";
        }
        // "" is returned only for null or empty input; any other string is caught by some branch,
        // since the final pattern matches every string.
        return strLevel;
    }

    /** 更新修改密码按钮的状态 */
    final void updateSubmitState() {
        // Enabled only when both fields hold at least one character; whether they match is checked
        // on submit, not here.
        if (!TextUtils.isEmpty(getNewPassword())
                && !TextUtils.isEmpty(getConfirmPassword())) {
            mTvResetPwd.setEnabled(true);
        } else {
            mTvResetPwd.setEnabled(false);
        }
    }

    /** 获取新密码 */
    final String getNewPassword() {
        return mEtNewPwd.getText().toString();
    }

    /** 获取确认密码 */
    private String getConfirmPassword() {
        return mEtSurePwd.getText().toString();
    }

    /** 提交新密码 */
    @OnClick(2131296332)
    public void btResetPwd() {
        // The confirmation text is compared with the new password; on mismatch a message is shown
        // and nothing is sent.
        String oldPwd = getConfirmPassword();
        if (!oldPwd.equals(getNewPassword())) {
            ToastUtils.showMessage(2131755061);
            return;
        }
        // Focus moves onto the submit view, taking it off both text fields, before the blocking
        // indicator appears.
        mTvResetPwd.setFocusable(true);
        mTvResetPwd.setFocusableInTouchMode(true);
        mTvResetPwd.requestFocus();
        mTvResetPwd.requestFocusFromTouch();
        block(getString(2131755104), false);


        // The confirmation text sent here equals the new password because of the check above; the
        // reply is handled by SetNewPwdSubmitSubscriber.
        IncubatorManager.getInstance(ForgetPwdActivityBusiness.class).resetPassword(type, sign, userName,
                getConfirmPassword(), new SetNewPwdSubmitSubscriber(this));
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

    /**
     * The data and refresh hooks above are empty, and the refresh view is reported as GONE.
     */
    @Override
    protected int getRefreshVisibility() {
        return View.GONE;
    }

    /**
     * A null activity is ignored. The screen is started for a result under requestCode, and
     * signId, flag and userName become the SIGN, TYPE and USER_NAME extras.
     */
    public static void start(Activity activity, int requestCode, String signId, String flag, String userName) {
        if (activity == null) return;
        Intent intent = new Intent(activity, SetNewPwdActivity.class);
        intent.putExtra("SIGN", signId);
        intent.putExtra("TYPE", flag);
        intent.putExtra("USER_NAME", userName);
        activity.startActivityForResult(intent, requestCode);
    }

}
