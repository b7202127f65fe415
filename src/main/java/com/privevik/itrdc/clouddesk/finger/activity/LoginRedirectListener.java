/*
 * Click handler for the retry dialog's relogin button, which opens LoginActivity through
 * startActivityClearing with the first flag false and the second true.
 */
package com.privevik.itrdc.clouddesk.finger.activity;

import android.view.View;

import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;

class LoginRedirectListener implements android.view.View.OnClickListener {
    final FingerAuthActivty activity;

    LoginRedirectListener(FingerAuthActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LoginActivity.startActivityClearing(activity, false, true);
    }
}
