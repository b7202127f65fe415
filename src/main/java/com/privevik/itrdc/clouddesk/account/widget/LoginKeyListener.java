/*
 * Key listener that submits the login form when Enter or D-pad center is pressed, but only if the
 * user name and password are both non-empty.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

class LoginKeyListener implements View.OnKeyListener {
    final LoginView view;

    LoginKeyListener(LoginView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            //监听enter键
            if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
                    && !TextUtils.isEmpty(view.getPassword())
                    && !TextUtils.isEmpty(view.getUserName())) {
                view.btLogin();
                // A matching key-down is consumed. Key-up events and any other keys return false
                // and are passed on.
                return true;
            }
        }
        return false;
    }
}
