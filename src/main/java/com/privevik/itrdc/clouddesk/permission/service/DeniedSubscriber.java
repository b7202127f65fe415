/*
 * Listens for the denied notice and turns it into a negative result for the waiting permission
 * request.
 */
package com.privevik.itrdc.clouddesk.permission.service;

import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

import rx.Subscriber;

import java.util.concurrent.atomic.AtomicBoolean;

class DeniedSubscriber extends BaseSubscriber<String> {

    final PermissionRequestOnSubscribe parent;
    final Subscriber subscription;
    /**
     * This flag is shared with the GrantedSubscriber of the same request. Once it is set, a later
     * notice no longer reaches the callback.
     */
    final AtomicBoolean completed;

    DeniedSubscriber(PermissionRequestOnSubscribe parent,
                     Subscriber sub,
                     AtomicBoolean completed) {
        this.parent = parent;
        this.subscription = sub;
        this.completed = completed;
    }

    @Override
    public void onNext(String s) {
        // Unsubscribing the request's subscriber also drops both message listeners that were added
        // to it.
        subscription.unsubscribe();
        unsubscribe();
        if (parent.callback != null && !completed.get()) {
            parent.callback.onResult(false);
        }
        completed.set(true);

    }
}
