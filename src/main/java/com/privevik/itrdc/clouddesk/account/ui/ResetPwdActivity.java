/*
 * Lets a logged-in user change the password. Three fields share one watcher that drives
 * updateInputState. btResetPwd checks that the two new entries match, blocks the screen and hands
 * the request to ResetPwdActivityBusiness with two subscribers. The address popup exists only
 * after showAddressPopup has run, so addressDown does nothing before that.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.account.business.ResetPwdActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.adapter.BusiAddressAdapter;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;

import java.util.List;

/**
 * Changes the password of the logged-in user: old password, new password twice, and the operations
 * address when the server offers several.
 */
public class ResetPwdActivity extends BaseUIActivity {
    EditText mEtOldPwd;
    EditText mEtNewPwd;
    View mBtResetPwd;
    EditText mEtSurePwd;
    ImageView mIvShowPwd_1;
    LinearLayout mLlPwd;
    ImageView mIvShowPwd_2;
    View mLlBusiAddress;
    TextView mTvBusiAddress;
    View mDividerBusiAddress;
    LinearLayout mLlPwdStrength;
    ImageView mIvPwdStrength;
    TextView mTvPwdStrength;

    /**
     * Null until a row is chosen. btResetPwd sends it only while the address row is visible and
     * sends null otherwise.
     */
    BusiAddressData selectedAddress;
    BusiAddressAdapter addressAdapter;
    /**
     * Null until showAddressPopup runs. Each call replaces both the adapter and the popup.
     */
    PopupWindow addressPopup;

    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, ResetPwdActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_reset_pwd;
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
        mTitleBar.setTitle(R.string.account_change_pwd);
        mTitleBar.setMuneItemClickListenter(new ResetPwdTitleBarListener(this));
        // One watcher serves all three fields, because the button state depends on all of them
        // together.
        ResetPwdTextWatcher watcher = new ResetPwdTextWatcher(this);
        mEtOldPwd.addTextChangedListener(watcher);
        mEtNewPwd.addTextChangedListener(watcher);
        mEtSurePwd.addTextChangedListener(watcher);
        // Runs once so the button and strength row match the fields before the first edit.
        updateInputState();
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

    /** Submit is enabled once all three fields hold text; the strength row follows the new password. */
    final void updateInputState() {
        String pwd = mEtNewPwd.getText().toString();
        mBtResetPwd.setEnabled(!TextUtils.isEmpty(mEtOldPwd.getText()) && !TextUtils.isEmpty(pwd)
                && !TextUtils.isEmpty(mEtSurePwd.getText()));
        // The static helper of SetNewPwdActivity returns the level. "1", "2" and "3" pick weak,
        // medium and strong, and an empty result hides the row. Any other non-empty value shows
        // the row with its previous icon and text.
        String level = SetNewPwdActivity.checkPasswordStrength(pwd);
        mLlPwdStrength.setVisibility(TextUtils.isEmpty(level) ? View.GONE : View.VISIBLE);
        if ("1".equals(level)) {
            mIvPwdStrength.setImageResource(R.drawable.ic_pwd_strength_weak);
            mTvPwdStrength.setText("弱");
        } else if ("2".equals(level)) {
            mIvPwdStrength.setImageResource(R.drawable.ic_pwd_strength_normal);
            mTvPwdStrength.setText("中");
        } else if ("3".equals(level)) {
            mIvPwdStrength.setImageResource(R.drawable.ic_pwd_strength_strong);
            mTvPwdStrength.setText("强");
        }
    }

    void btResetPwd() {
        String newPwd = mEtNewPwd.getText().toString();
        // Only the match is checked here, because the disabled button already rules out empty
        // fields. Example: "abc1" against "abc2" shows the mismatch toast and nothing is sent.
        if (!newPwd.equals(mEtSurePwd.getText().toString())) {
            ToastUtils.showMessage(R.string.account_inconsistent_pwd);
            return;
        }
        DeviceUtils.hideKeyboard(this);
        // ResetPwdSubmitSubscriber lifts this block both on success and on error.
        block(getString(R.string.account_submitting), false);
        String username = IncubatorManager.getInstance(AccountServiceProvider.class).getLastLoginUsername();
        // The chosen address is sent only while its row is shown.
        BusiAddressData address = mLlBusiAddress.getVisibility() == View.VISIBLE ? selectedAddress : null;
        // The user name comes from the account provider's last login, not from an input field.
        // ResetPwdSubmitSubscriber receives the outcome of the change.
        IncubatorManager.getInstance(ResetPwdActivityBusiness.class).resetPassword(username,
                mEtOldPwd.getText().toString(), newPwd, address,
                new ResetPwdSubmitSubscriber(this), new BusiAddressSubscriber(this));
    }

    void showPwd_1() {
        togglePassword(mIvShowPwd_1, mEtNewPwd);
    }

    void showPwd_2() {
        togglePassword(mIvShowPwd_2, mEtSurePwd);
    }

    /** Same rule as SetNewPwdActivity: selected shows plain text, an empty field is left alone. */
    private void togglePassword(ImageView eye, EditText field) {
        if (TextUtils.isEmpty(field.getText())) {
            return;
        }
        eye.setSelected(!eye.isSelected());
        // The eye's selected state decides the input type. Selected means plain TYPE_CLASS_TEXT,
        // and unselected adds the password variation that masks the characters.
        field.setInputType(eye.isSelected() ? InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Puts the cursor after the last character once the input type has changed.
        field.setSelection(field.getText().length());
    }

    void addressDown() {
        // Without a popup, showAddressPopup has not run yet, so the tap is ignored. While the
        // popup is open, a tap closes it.
        if (addressPopup == null) {
            return;
        }
        if (addressPopup.isShowing()) {
            addressPopup.dismiss();
        } else {
            DeviceUtils.hideKeyboard(this);
            // The keyboard is hidden first. The vertical offset is 13 dp on devices DeviceUtils
            // reports as IPTV and 8 dp elsewhere, converted to pixels.
            addressPopup.showAsDropDown(mLlBusiAddress, 0, ScreenUtil.dpToPx(this, DeviceUtils.isIptvDevice(this) ? 13f : 8f));
        }
    }

    void onCancelClick() {
        finish();
    }

    /**
     * Builds a new adapter, list and focusable popup for the given list. The width is read from
     * mLlPwd, so this must run after layout, when getWidth no longer returns 0.
     */
    final void showAddressPopup(List<BusiAddressData> addressList) {
        addressAdapter = new BusiAddressAdapter(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_busi_address, null, false);
        ListView listView = contentView.findViewById(R.id.list_busi_address);
        listView.setAdapter(addressAdapter);
        listView.setOnItemClickListener(new BusiAddressItemClickListener(this));
        addressAdapter.changeList(addressList);
        addressPopup = new PopupWindow(contentView, mLlPwd.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Outside touches are allowed to close the popup, and a white background drawable is set
        // alongside.
        addressPopup.setOutsideTouchable(true);
        addressPopup.setBackgroundDrawable(getResources().getDrawable(R.color.white));
    }
}
