/*
 * Bus contract implemented by MsgDispatcher: post any object, or observe posted String tags, or
 * envelopes carrying a given message id.
 */
package com.privevik.itrdc.mf.framework.messaging;

import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher.MessageEnvelope;

import rx.Observable;

public interface MessageBus {

	/**
	 * 发送消息
	 */
	void post(Object message);

	/**
	 * 获取一个只关心{@link String}类型消息的观察者
	 */
	Observable<String> observeTag(String action);

	/**
	 * 获取一个只关心{@link MessageEnvelope}消息的观察者
	 */
	<ExtType> Observable<? extends MessageEnvelope<ExtType>> observeMessage(MessageEnvelope<ExtType> envelope);
}
