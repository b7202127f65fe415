/*
 * Static facade over one MsgDispatcher set through setBus: it builds envelopes, posts tags or
 * envelopes, and returns filtered observables. Every other method reads the static bus field, so
 * setBus must run first; until then bus is null and those calls throw a NullPointerException.
 */
package com.privevik.itrdc.mf.framework.messaging;

import android.os.Bundle;
import android.os.Message;

import com.privevik.itrdc.mf.framework.messaging.MsgDispatcher.MessageEnvelope;
import com.privevik.itrdc.mf.utils.thread.ProgressListener;
import com.privevik.itrdc.mf.utils.thread.WorkHandler;

import rx.Observable;

/**
 * 消息总线的静态入口,包括消息的构建、发送和观察,
 * 支持tag(String)和MessageEnvelope两种形式,
 * MessageEnvelope通过一个Message类交换数据
 */
public class Messages {

    /**
     * Written only by setBus and read by every other method, with no locking.
     */
    private static MsgDispatcher bus;

    public static void setBus(MsgDispatcher msgDispatcher) {
        bus = msgDispatcher;
    }

    public static WorkHandler getHandler() {
        return bus.getHandler();
    }

    public static MessageBus getBus() {
        return bus;
    }

    /**
     * 观察指定tag的String消息
     */
    public static Observable<String> observeTag(String tag) {
        return getBus().observeTag(tag);
    }

    /**
     * 创建一条消息
     *
     * @param tag              消息名
     * @param progressListener 消息中调用进度监听器
     * @param o                携带的自定义对象
     * @param data             携带的数据:bundle
     */
    public static MessageEnvelope newMessage(String tag, final ProgressListener progressListener, Object o, Bundle data) {
        // The tag becomes the message id through idOf; the listener and object are wrapped in a
        // MessageExtra stored in Message.obj, which is what lets getData return the bundle.
        return new MessageEnvelope<>(tag, data, o, progressListener);
    }

    public static MessageEnvelope newMessage(String tag, final ProgressListener progressListener, Bundle data) {
        return newMessage(tag, progressListener, null, data);
    }

    public static MessageEnvelope newMessage(String tag, Bundle data) {
        return newMessage(tag, (ProgressListener) null, data);
    }

    public static MessageEnvelope newMessage(String tag) {
        return newMessage(tag, (ProgressListener) null, (Bundle) null);
    }

    public static MessageEnvelope newMessage(String tag, int msgCode) {
        // The state argument defaults to -1.
        return newMessage(tag, msgCode, -1);
    }

    public static MessageEnvelope newMessage(String tag, int msgCode, int state) {
        // This form puts the code in arg1 and the state in arg2 and leaves obj null, so getData on
        // the result returns null.
        Message message = new Message();
        message.arg1 = msgCode;
        message.arg2 = state;
        return new MessageEnvelope<>(message, tag);
    }

    public static void post(final Object value) {
        // Only String and MessageEnvelope values reach the dispatcher's receivers; the
        // subscriptions it creates filter out every other type.
        getBus().post(value);
    }

    public static <ExtType> Observable<? extends MessageEnvelope<ExtType>> observeMessage(MessageEnvelope<ExtType> messageEnvelope) {
        return getBus().observeMessage(messageEnvelope);
    }
}
