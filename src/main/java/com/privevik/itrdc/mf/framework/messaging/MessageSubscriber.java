/*
 * Forwards each MessageEnvelope seen on the bus to MsgDispatcher.dispatch.
 */
package com.privevik.itrdc.mf.framework.messaging;

import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher.MessageEnvelope;
import com.privevik.itrdc.mf.framework.utils.BaseSubscriber;

class MessageSubscriber extends BaseSubscriber<MessageEnvelope> {
    final MsgDispatcher dispatcher;

    MessageSubscriber(MsgDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onNext(MessageEnvelope messageEnvelope) {
        dispatcher.dispatch(messageEnvelope);
    }

    @Override
    public void onError(Throwable e) {
        // An Rx subscriber is finished after onError, so after the base handling the dispatcher
        // attaches a new one to keep receiving envelopes.
        super.onError(e);
        dispatcher.subscribeMessages();
    }

}
