/*
 * RxJava Subscriber base that unsubscribes itself on completion or error and logs errors; empty()
 * and IgnoreSubscriber provide ready subscribers that discard items.
 */
package com.privevik.itrdc.mf.framework.utils;

import com.privevik.itrdc.mf.logger.LogFacade;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    public static BaseSubscriber empty() {
        return new EmptySubscriber();
    }

    @Override
    public void onCompleted() {
        unsubscribe();
    }


    @Override
    public void onError(Throwable e) {
        unsubscribe();
        LogFacade.exception(e, e.getMessage());

    }

    /**
     * 提供泛型的订阅者。处理通用事件
     */
    public static class IgnoreSubscriber<T> extends BaseSubscriber<T> {
        @Override
        public void onNext(T t) {

        }
    }
}
