/*
 * Receives the authenticator chosen by FingerAuthChecker on the main thread and decides whether to
 * open the fingerprint screen. It reads and writes FingerController's fields directly.
 */
package com.privevik.itrdc.mf.finger;

import android.app.Activity;
import android.text.TextUtils;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;
import com.privevik.itrdc.mf.logger.LogFacade;

class FingerAuthSubscriber extends BaseSubscriber<AbstractFingerAuth> {

    final FingerController controller;
    final Activity activity;

    FingerAuthSubscriber(FingerController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Checker errors, such as a missing permission, are only logged; the listener is not told.
        LogFacade.error(throwable.getLocalizedMessage());
    }

    @Override
    public void onNext(AbstractFingerAuth authAbstract) {
        // Without a host or an account name nothing happens, and authListener is not called.
        if (controller.host == null) {
            LogFacade.error("FingerController showFingerAuthActivity 没有设置回主工程的接口");
            return;
        }

        if (TextUtils.isEmpty(controller.host.getAccountName())) {
            LogFacade.error("FingerController showFingerAuthActivity 没有账号");
            return;
        }
        if (authAbstract.isEnrolled()) {
            // A prompt is needed when the switch is on and either backgroundTime reaches 300 *
            // 1000 or no success has happened yet. For example, 120000 with authenticated true
            // skips the prompt.
            if (controller.isFingerEnabled() && (controller.backgroundTime >= 300 * 1000 || !controller.authenticated)) {
                LogFacade.info("FingerController showFingerAuthActivity 距离上次指纹验证成功已经过了限制时间了或者还没有指纹验证", controller.backgroundTime);
                controller.getHost().launchFingerAuth(activity);
            } else if (controller.authListener != null) {
                controller.authListener.onSkipped();
            }
            // Reset after each decision, whether the prompt was launched or skipped.
            controller.backgroundTime = 0;
        }
    }

}
