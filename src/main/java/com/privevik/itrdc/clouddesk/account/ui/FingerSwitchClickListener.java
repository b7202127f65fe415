/*
 * Ends a running fingerprint check on click: it flips the switch to the opposite of checked,
 * undoing the user's toggle, and tells the FingerAuthActivityBusiness instance from
 * IncubatorManager to stop authentication.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.view.View;

import com.privevik.itrdc.clouddesk.finger.interfaces.FingerAuthActivityBusiness;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

class FingerSwitchClickListener implements View.OnClickListener {
    boolean checked;

    AccountSecurityActivity activity;

    FingerSwitchClickListener(AccountSecurityActivity activity, boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public void onClick(View view) {
        activity.mFingerSwitch.setChecked(!checked);
        IncubatorManager.getInstance(FingerAuthActivityBusiness.class).stopAuth();
    }
}
