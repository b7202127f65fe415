/*
 * Filter that passes only String tags equal to the given tag; the tag must be non-null because
 * equals is called on it.
 */
package com.privevik.itrdc.mf.framework.messaging;

import rx.functions.Func1;

class TagMatcher implements Func1<String, Boolean> {
	final MsgDispatcher dispatcher;
	final String tag;

	TagMatcher(MsgDispatcher dispatcher, String tag) {
		this.dispatcher = dispatcher;
		this.tag = tag;
	}

	@Override
	public Boolean call(String s) {
		return tag.equals(s);
	}
}
