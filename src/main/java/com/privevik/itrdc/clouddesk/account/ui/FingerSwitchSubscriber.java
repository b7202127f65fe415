/*
 * Receives each fingerprint identification result while the activity's fingerDialog is shown, for
 * the switch state the user asked for in checked.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import rx.Subscriber;
import com.privevik.itrdc.mf.finger.FingerBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.widget.ToastUtils;

/**
 * 点击"指纹登录"开关
 */
class FingerSwitchSubscriber extends Subscriber<Boolean> {
    AccountSecurityActivity activity;

    boolean checked;

    FingerSwitchSubscriber(AccountSecurityActivity activity, boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // An error reverts the switch, closes the dialog and records the failure time on the
        // activity.
        ToastUtils.show(e.getMessage());
        activity.mFingerSwitch.setChecked(!checked);
        activity.fingerDialog.dismiss();
        activity.setFingerErrorTime(System.currentTimeMillis());
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            activity.fingerDialog.dismiss();
            // A match closes the dialog and then persists the new state through
            // FingerBusinessProvider; FingerOpenSubscriber handles the outcome.
            IncubatorManager.getInstance(FingerBusinessProvider.class).switchFingerEnabled(activity, checked)
                    .subscribe(new FingerOpenSubscriber(this));
        } else {
            // A false result goes to the activity without dismissing the dialog here.
            activity.onFingerAuthFailed(checked);
        }
    }
}
