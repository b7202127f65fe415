/*
 * Final step of switchFingerEnabled: saves the per-account switch and tells the host. Disabling
 * always saves false and returns true. Enabling needs a non-null authenticator with enrolled
 * fingerprints; otherwise nothing is saved and false is returned. authenticated takes the
 * requested value even when enabling is refused.
 */
package com.privevik.itrdc.mf.finger;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.widget.ToastUtils;

import rx.Observable;
import rx.functions.Func1;

class FingerEnableFunc implements Func1<AbstractFingerAuth, Observable<Boolean>> {

    final FingerController controller;
    final boolean enable;

    FingerEnableFunc(FingerController c, boolean enable) {
        this.controller = c;
        this.enable = enable;
    }

    @Override
    public Observable<Boolean> call(AbstractFingerAuth authenticator) {
        // Holds the returned result; it becomes false only when an enable is refused.
        boolean user = true;
        controller.authenticated = enable;
        if (!enable) {
            controller.saveFingerEnabled(enable);
        } else {
            //请求开启指纹
            if (authenticator == null || !authenticator.isEnrolled()) {
                user = false;
            } else {
                controller.saveFingerEnabled(enable);
                ToastUtils.showRes(R.string.finger_switch_open_success);
                controller.authenticated = true;
            }
        }
        // The host is told the state that was actually saved; a refused enable reports disabled.
        IncubatorManager.getInstance(FingerBusinessProvider.class).getHost().setAuthEnabled(enable && user);
        return Observable.just(user);
    }
}
