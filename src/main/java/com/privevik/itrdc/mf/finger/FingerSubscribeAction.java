/*
 * Starts one fingerprint scan per subscription and reports the results through a
 * FingerAuthCallback.
 */
package com.privevik.itrdc.mf.finger;

import rx.Observable;
import rx.Subscriber;

class FingerSubscribeAction implements Observable.OnSubscribe<Boolean> {
    final FingerInitFunc parent;

    FingerSubscribeAction(FingerInitFunc parent) {
        this.parent = parent;
    }

    @Override
    public void call(Subscriber<? super Boolean> sub) {
        // Zero means a fresh run, so the count becomes attemptLimit; otherwise the value last
        // stored by onRetry is kept. For example, after onRetry(3) the next run starts with 3.
        if (parent.controller.failCount == 0) {
            parent.controller.failCount = parent.attemptLimit;
        }
        parent.controller.fingerprintAuth.start(parent.controller.failCount, new FingerAuthCallback(this, sub));
    }
}
