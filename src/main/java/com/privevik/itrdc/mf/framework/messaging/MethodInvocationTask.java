/*
 * Runnable that reflectively calls one receiver method for an envelope, passing the envelope when
 * the method declares a parameter, and writes the return value into args[0], the one-element array
 * shared with MsgDispatcher.deliver.
 */
package com.privevik.itrdc.mf.framework.messaging;

import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher.MessageEnvelope;
import com.privevik.itrdc.mf.logger.LogFacade;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class MethodInvocationTask implements Runnable {
	final MsgDispatcher dispatcher;
	final Method method;
	final Object[] args;
	final Object target;
	final MessageEnvelope message;

	MethodInvocationTask(MsgDispatcher dispatcher, Method method, Object[] args, Object target, MessageEnvelope message) {
		super();
		this.dispatcher = dispatcher;
		this.method = method;
		this.args = args;
		this.target = target;
		this.message = message;
	}

	@Override
	public void run() {
		try {
			if (method.getParameterTypes().length > 0)
				args[0] = method.invoke(target, message);
			else
				args[0] = method.invoke(target);
		} catch (IllegalAccessException e) {
			// Reflection failures are logged, not rethrown; an exception thrown by the receiver
			// arrives wrapped as InvocationTargetException and is logged the same way.
			LogFacade.exception(e, "the method receive message invoke error.");
		} catch (InvocationTargetException e) {
			LogFacade.exception(e, "the method receive message invoke error.");
		}
	}
}
