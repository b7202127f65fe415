/*
 * Receives the finger-auth object requested when the user flips the fingerprint switch: on success
 * it asks the activity to start fingerprint identification for the requested checked state; on
 * error it toasts the message and unchecks the switch.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.widget.ToastUtils;

/**
 * 点击"指纹登录"开关
 */
class FingerAuthSubscriber extends BaseSubscriber<AbstractFingerAuth> {
    FingerSwitchListener parent;
    boolean checked;

    FingerAuthSubscriber(FingerSwitchListener parent, boolean checked) {
        this.parent = parent;
        this.checked = checked;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtils.show(e.getMessage());
        parent.activity.mFingerSwitch.setChecked(false);
    }

    @Override
    public void onNext(AbstractFingerAuth abstractFingerAuth) {
        parent.activity.startFingerIdentify(checked);
    }
}
