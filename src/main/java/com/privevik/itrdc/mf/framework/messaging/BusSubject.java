/*
 * Rx subject that broadcasts each value to every current subscriber, keeping subscribers in a
 * copy-on-write array inside SubjectState. Each SubjectSubscription tracks how much was requested
 * and how much was emitted; when a subscriber has no demand left, the value is not dropped but
 * retried through NotifyNextTask after 50 ms. Completion or error swaps the array for a terminated
 * marker, so later subscribers get the stored terminal event at once. Long.MIN_VALUE in a
 * subscription's counter marks it unsubscribed.
 */
package com.privevik.itrdc.mf.framework.messaging;

import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Observer;
import rx.Producer;
import rx.Subscriber;
import rx.Subscription;
import rx.exceptions.Exceptions;
import rx.internal.operators.BackpressureUtils;
import rx.subjects.Subject;

/**
 * 向所有订阅者广播的Subject,订阅者请求量不足时延迟50毫秒后重新发送
 */
public class BusSubject<T> extends Subject<T, T> {

	/**
	 * The counter holds the total requested so far, capped at Long.MAX_VALUE; Long.MIN_VALUE means
	 * unsubscribed.
	 */
	static final class SubjectSubscription<T> extends AtomicLong implements Producer, Subscription, Observer<T> {
		private static final long serialVersionUID = 6451806817170721536L;
		final SubjectState<T> state;
		final Subscriber<? super T> subscriber;

		/**
		 * Count of values delivered, touched only by onNext and compared against the requested
		 * total to decide whether demand remains.
		 */
		long emitted;

		public SubjectSubscription(SubjectState<T> state, Subscriber<? super T> subscriber) {
			this.state = state;
			this.subscriber = subscriber;
		}

		@Override
		public void request(long n) {
			// validate rejects non-positive n; the CAS loop retries when another thread changed
			// the count and stops once the subscription is unsubscribed.
			if (BackpressureUtils.validate(n)) {
				for (;;) {
					long r = get();
					if (r == Long.MIN_VALUE) {
						return;
					}

					long u = BackpressureUtils.addCap(r, n);
					if (compareAndSet(r, u)) {
						return;
					}
				}
			}
		}

		@Override
		public boolean isUnsubscribed() {
			return get() == Long.MIN_VALUE;
		}

		@Override
		public void unsubscribe() {
			// getAndSet ensures removal from the state happens only once, even if unsubscribe is
			// called concurrently.
			if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
				state.remove(this);
			}
		}

		@Override
		public void onCompleted() {
			if (get() != Long.MIN_VALUE) {
				subscriber.onCompleted();
			}
		}

		@Override
		public void onError(Throwable e) {
			if (get() != Long.MIN_VALUE) {
				subscriber.onError(e);
			}
		}

		@Override
		public void onNext(T v) {
			long r = get();
			if (r != Long.MIN_VALUE) {
				long e = emitted;
				// Example: requested 3 and emitted 3 means no demand, so the value is rescheduled;
				// the retry re-runs this check and can repeat every 50 ms until more is requested
				// or the subscriber leaves.
				if (r != e) {
					emitted = e + 1;
					subscriber.onNext(v);
				} else {
					ThreadUtils.runOnThreadDelayed(0, new NotifyNextTask(this, v), 50);
				}
			}
		}
	}

	static final class SubjectState<T> extends AtomicReference<SubjectSubscription<T>[]>
			implements Observable.OnSubscribe<T>, Observer<T> {
		private static final long serialVersionUID = -7568940796666027140L;
		/**
		 * Both markers are empty arrays but distinct objects; the code tells them apart by
		 * identity, so TERMINATED stays final while EMPTY can grow again.
		 */
		static final SubjectSubscription[] EMPTY_SUBSCRIBERS = new SubjectSubscription[0];
		static final SubjectSubscription[] TERMINATED_SUBSCRIBERS = new SubjectSubscription[0];

		Throwable error;

		public SubjectState() {
			lazySet(EMPTY_SUBSCRIBERS);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void call(Subscriber<? super T> s) {
			// The producer is set before adding, so requests can arrive before the first value; if
			// the subscriber unsubscribed while being added, it is removed again.
			SubjectSubscription<T> ps = new SubjectSubscription<T>(this, s);
			s.add(ps);
			s.setProducer(ps);
			if (add(ps)) {
				if (ps.isUnsubscribed()) {
					remove(ps);
				}
			} else {
				// add failed because the subject already terminated: replay the stored error, or
				// completion if there was none.
				Throwable e = error;
				if (e != null) {
					s.onError(e);
				} else {
					s.onCompleted();
				}
			}
		}

		@SuppressWarnings("unchecked")
		boolean add(SubjectSubscription<T> ps) {
			for (;;) {
				SubjectSubscription<T>[] a = get();
				if (a == TERMINATED_SUBSCRIBERS) {
					return false;
				}
				int n = a.length;

				// A new array is built on every add, so readers iterating an older snapshot are
				// never disturbed.
				SubjectSubscription<T>[] b = new SubjectSubscription[n + 1];

				System.arraycopy(a, 0, b, 0, n);

				b[n] = ps;

				if (compareAndSet(a, b)) {
					return true;
				}
			}
		}

		@SuppressWarnings("unchecked")
		void remove(SubjectSubscription<T> ps) {
			for (;;) {
				SubjectSubscription<T>[] a = get();
				if (a == TERMINATED_SUBSCRIBERS || a == EMPTY_SUBSCRIBERS) {
					return;
				}

				int n = a.length;
				int j = -1;

				for (int i = 0; i < n; i++) {
					if (a[i] == ps) {
						j = i;
						break;
					}
				}

				if (j < 0) {
					return;
				}

				SubjectSubscription<T>[] b;

				// Removing the last subscriber returns to the shared EMPTY marker rather than a
				// fresh empty array.
				if (n == 1) {
					b = EMPTY_SUBSCRIBERS;
				} else {
					b = new SubjectSubscription[n - 1];

					System.arraycopy(a, 0, b, 0, j);
					System.arraycopy(a, j + 1, b, j, n - j - 1);
				}

				if (compareAndSet(a, b)) {
					return;
				}
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		public void onCompleted() {
			for (SubjectSubscription<T> pub : getAndSet(TERMINATED_SUBSCRIBERS)) {
				pub.onCompleted();
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		public void onError(Throwable e) {
			// error is stored before the swap so a subscriber rejected by add afterwards can read
			// it.
			error = e;
			List<Throwable> errors = null;
			// Every subscriber is notified even if some throw; their exceptions are collected and
			// rethrown together at the end.
			for (SubjectSubscription<T> pub : getAndSet(TERMINATED_SUBSCRIBERS)) {
				try {
					pub.onError(e);
				} catch (Throwable e1) {
					if (errors == null) {
						errors = new ArrayList<Throwable>(1);
					}
					errors.add(e1);
				}
			}
			Exceptions.throwIfAny(errors);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void onNext(T t) {
			// Iterates a snapshot, so subscribers added during the loop miss this value, and after
			// termination the empty marker means values reach no one.
			for (SubjectSubscription<T> pub : get()) {
				pub.onNext(t);
			}
		}

	}

	@SuppressWarnings("rawtypes")
	public static <T> BusSubject<T> create() {
		SubjectState<T> state = new SubjectState<T>();
		return new BusSubject<T>(state);
	}

	final SubjectState<T> state;

	protected BusSubject(SubjectState<T> state) {
		super(state);
		this.state = state;
	}

	@Override
	public void onCompleted() {
		state.onCompleted();
	}

	@Override
	public void onError(Throwable e) {
		state.onError(e);
	}

	@Override
	public void onNext(T t) {
		state.onNext(t);
	}

	@Override
	public boolean hasObservers() {
		// Also false after termination, since the terminated marker is empty.
		return state.get().length != 0;
	}

}
