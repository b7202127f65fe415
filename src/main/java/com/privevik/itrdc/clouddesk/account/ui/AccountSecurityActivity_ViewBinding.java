/*
 * Binds AccountSecurityActivity's views. The constructor fills the three view fields from source
 * and wires the reset-password row to a click listener built with this binding and the target;
 * unbind later clears those fields and that listener. Each lookup is a required one, so a missing
 * id fails during construction.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.itrdc.clouddesk.account.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    private AccountSecurityActivity target;

    private View viewResetPwd;

    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mUserNameTV'", TextView.class);
        target.mFingerSwitch = Utils.findRequiredViewAsType(source, R.id.finger_switch, "field 'mFingerSwitch'", Switch.class);
        target.mLlSecureLogin = Utils.findRequiredViewAsType(source, R.id.ll_secure_login, "field 'mLlSecureLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_reset_pwd, "method 'resetPwd'");
        // Kept so that unbind can detach the click listener from this exact view.
        viewResetPwd = view;
        view.setOnClickListener(new AccountResetPwdClickListener(this, target));
    }

    @Override
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mUserNameTV = null;
        target.mFingerSwitch = null;
        target.mLlSecureLogin = null;

        viewResetPwd.setOnClickListener(null);
        viewResetPwd = null;
    }
}
