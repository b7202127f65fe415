/*
 * Receives the result of switching fingerprint login on or off, reached through
 * FingerSwitchSubscriber, whose checked field holds the state the user asked for.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.mf.finger.dialog.FingerDialog;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.widget.ToastUtils;

/**
 * 打开指纹登录，显示提示
 */
class FingerOpenSubscriber extends BaseSubscriber<Boolean> {
    FingerSwitchSubscriber parent;

    FingerOpenSubscriber(FingerSwitchSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        LogFacade.info("LoginView loginSuccess openFingerSwitch: " + aBoolean);
        if (!aBoolean) { // 打开失败，弹出提示
            // Puts the switch back to the opposite of the requested state before the dialog
            // explains the failure.
            parent.activity.mFingerSwitch.setChecked(!parent.checked);
            FingerDialog.FingerDialogBuilder builder = new FingerDialog.FingerDialogBuilder(parent.activity);
            builder.setTitle(2131755232);
            builder.setMessage(2131755234);
            builder.setConfirmButton(2131755228, null);
            builder.create().show();
        } else {
            // On success a toast appears only when checked is false; turning the feature on
            // succeeds silently.
            if (!parent.checked) {
                ToastUtils.show(parent.activity.getString(2131755170));
            }
        }
    }
}
