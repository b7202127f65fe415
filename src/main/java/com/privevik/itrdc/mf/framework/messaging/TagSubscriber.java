/*
 * Turns each posted String tag into a new MessageEnvelope and hands it to MsgDispatcher.dispatch.
 */
package com.privevik.itrdc.mf.framework.messaging;

import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher.MessageEnvelope;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class TagSubscriber extends BaseSubscriber<String> {
    final MsgDispatcher dispatcher;

    TagSubscriber(MsgDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onNext(String s) {
        dispatcher.dispatch(new MessageEnvelope(s));
    }

    @Override
    public void onError(Throwable e) {
        // This subscription is finished after an error, so the dispatcher reattaches through
        // subscribeAll, which subscribes both the tag and the envelope streams.
        super.onError(e);
        dispatcher.subscribeAll();
    }
}
