/*
 * Step of authenticate that makes the given authenticator the controller's current one and returns
 * a deferred observable that starts the scan when subscribed.
 */
package com.privevik.itrdc.mf.finger;

import com.privevik.itrdc.mf.finger.base.AbstractFingerAuth;

import rx.Observable;
import rx.functions.Func1;

class FingerInitFunc implements Func1<AbstractFingerAuth, Observable<Boolean>> {

    final FingerController controller;
    final int attemptLimit;

    FingerInitFunc(FingerController controller, int attemptLimit) {
        this.controller = controller;
        this.attemptLimit = attemptLimit;
    }

    @Override
    public Observable<Boolean> call(AbstractFingerAuth fingerprintAuthenticator) {
        // A null authenticator yields false instead of an error.
        if (fingerprintAuthenticator == null) {
            return Observable.just(false);
        }
        // The previous authenticator is released before being replaced, so it is not left running.
        if (controller.fingerprintAuth != null) {
            controller.fingerprintAuth.release();
        }
        controller.fingerprintAuth = fingerprintAuthenticator;
        return Observable.create(new FingerSubscribeAction(this));
    }
}
