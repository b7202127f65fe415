/*
 * Runnable that throws its stored Error on whatever thread runs it; MsgDispatcher posts one to its
 * handler when it is created off the main thread.
 */
package com.privevik.itrdc.mf.framework.messaging;

/**
 * 在执行线程中抛出给定的错误
 */
class ErrorRethrower implements Runnable {
	final MsgDispatcher dispatcher;
	final Error error;

	ErrorRethrower(MsgDispatcher dispatcher, Error error) {
		super();
		this.dispatcher = dispatcher;
		this.error = error;
	}

	@Override
	public void run() {
		throw error;
	}
}
