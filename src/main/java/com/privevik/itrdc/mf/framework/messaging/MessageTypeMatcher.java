/*
 * Filter that passes only envelopes whose what id equals the template envelope's id.
 */
package com.privevik.itrdc.mf.framework.messaging;

import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher.MessageEnvelope;

import rx.functions.Func1;

class MessageTypeMatcher implements Func1<MessageEnvelope, Boolean> {
	final MsgDispatcher dispatcher;
	final MessageEnvelope type;

	MessageTypeMatcher(MsgDispatcher dispatcher, MessageEnvelope type) {
		this.dispatcher = dispatcher;
		this.type = type;
	}

	@Override
	public Boolean call(MessageEnvelope messageEnvelope) {
		// Ids come from idOf, so envelopes built from the same tag match while that tag stays in
		// the id cache.
		return messageEnvelope.getWhat() == type.getWhat();
	}
}
