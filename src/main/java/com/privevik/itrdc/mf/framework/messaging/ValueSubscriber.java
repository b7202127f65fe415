/*
 * Base Rx subscriber whose onNext catches and logs anything thrown by onValue, so one bad value
 * does not end the subscription; completion is ignored and errors are only logged.
 */
package com.privevik.itrdc.mf.framework.messaging;

import com.privevik.itrdc.mf.logger.LogFacade;

import rx.Subscriber;

/**
 * 记录onValue中抛出的异常而不中断订阅的Subscriber
 */
public abstract class ValueSubscriber<T> extends Subscriber<T> {
	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
	    LogFacade.exception(e,e.getMessage());
	}

	@Override
	public void onNext(T value) {
		try {
			onValue(value);
		} catch (Throwable e) {
            LogFacade.exception(e,e.getMessage());
		}
	}

	protected abstract void onValue(T value);
}
