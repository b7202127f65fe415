/*
 * Subscriber returned by BaseSubscriber.empty(), which unsubscribes on its first item.
 */
package com.privevik.itrdc.mf.framework.utils;

final class EmptySubscriber extends BaseSubscriber {

    @Override
    public void onNext(Object o) {
        unsubscribe();
    }

}
