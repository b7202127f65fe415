/*
 * Retry task for BusSubject that calls the subscription's onNext again, which rechecks demand and
 * may reschedule itself after another 50 ms.
 */
package com.privevik.itrdc.mf.framework.messaging;

class NotifyNextTask implements Runnable {
	final BusSubject.SubjectSubscription observer;
	final Object value;

	NotifyNextTask(BusSubject.SubjectSubscription observer, Object value) {
		this.observer = observer;
		this.value = value;
	}

	@Override
	public void run() {
		observer.onNext(value);
	}
}
