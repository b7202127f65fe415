/*
 * Step of authenticate that passes the authenticator on only when fingerprints are enrolled, and
 * otherwise emits the not-enrolled error.
 */
package com.privevik.itrdc.mf.finger;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import rx.Observable;
import rx.functions.Func1;

class FingerHardwareCheck implements Func1<AbstractFingerAuth, Observable<AbstractFingerAuth>> {
    final FingerController controller;

    FingerHardwareCheck(FingerController c) {
        this.controller = c;
    }

    @Override
    public Observable<AbstractFingerAuth> call(AbstractFingerAuth authenticator) {
        // Repeats the enrollment check because the vendor path in FingerAuthChecker returns
        // without it.
        if (!authenticator.isEnrolled()) {
            //没有录入指纹
            return Observable.error(new Exception(IncubatorManager.getApplication().getResources().getString(R.string.finger_not_include)));
        }
        return Observable.just(authenticator);
    }
}
