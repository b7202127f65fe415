/*
 * Listens for the grant notice and turns it into a positive result for the waiting permission
 * request.
 */
package com.privevik.itrdc.clouddesk.permission.service;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

import rx.Subscriber;

import java.util.concurrent.atomic.AtomicBoolean;

class GrantedSubscriber extends BaseSubscriber<String> {

    final PermissionRequestOnSubscribe parent;
    final Subscriber subscription;
    final AtomicBoolean completed;

    GrantedSubscriber(PermissionRequestOnSubscribe parent,
                      Subscriber sub,
                      AtomicBoolean completed) {
        this.parent = parent;
        this.subscription = sub;
        this.completed = completed;
    }

    @Override
    public void onNext(String s) {
        // Ends both listeners of this request first, so a later denied notice is not delivered to
        // it.
        subscription.unsubscribe();
        unsubscribe();
        if (parent.callback != null && !completed.get()) {
            parent.callback.onResult(true);
        }
        // Setting the shared flag makes DeniedSubscriber skip the callback if it runs afterwards.
        completed.set(true);
    }
}
