/*
 * After each edit it first refreshes SetNewPwdActivity's submit button. It then reads the new
 * password, hides or shows the strength row, and fills the row's icon and label from the level
 * that checkPasswordStrength returns.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 密码强度文本监听器
 */
class SetNewPwdStrengthWatcher implements TextWatcher {
    SetNewPwdActivity activity;

    SetNewPwdStrengthWatcher(SetNewPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.updateSubmitState();

        String pwd = activity.getNewPassword();
        // An empty password hides the row without asking for a level.
        if (TextUtils.isEmpty(pwd)) {
            activity.mLlPwdStrength.setVisibility(View.GONE);
        } else {
            activity.mLlPwdStrength.setVisibility(View.VISIBLE);
            // Only "1", "2" and "3" are handled; any other value leaves the row visible with its
            // previous icon and text. The numbers passed to setImageResource are resource ids.
            String level = activity.checkPasswordStrength(pwd);
            if ("1".equals(level)) { // 弱
                activity.mIvPwdStrength.setImageResource(2131230930);
                activity.mTvPwdStrength.setText("弱");
            } else if ("2".equals(level)) { // 中
                activity.mIvPwdStrength.setImageResource(2131230928);
                activity.mTvPwdStrength.setText("中");
            } else if ("3".equals(level)) { // 强
                activity.mIvPwdStrength.setImageResource(2131230929);
                activity.mTvPwdStrength.setText("强");
            }
        }
    }
}
