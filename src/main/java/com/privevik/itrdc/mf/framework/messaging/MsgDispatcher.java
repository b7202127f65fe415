/*
 * Central bus: every posted object goes into one serialized Rx subject, and two internal
 * subscribers pick out String tags and MessageEnvelopes on the Android main thread. idOf maps each
 * tag to an int id and nameOf maps it back. dispatch turns the id into a name, looks up
 * ReceiverEntry records from ReceiverTable, gets receiver instances from IncubatorManager and runs
 * the named method through MethodInvocationTask on the work handler or ThreadUtils. Callers can
 * also observe tags or envelopes directly through filtered views of the same subject. The
 * constructor must run on the main thread.
 */
package com.privevik.itrdc.mf.framework.messaging;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.ReceiverTable.ReceiverEntry;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.thread.ProgressListener;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.utils.thread.WorkHandler;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 消息总线,将消息封装为MessageEnvelope,
 * 并按ReceiverTable中登记的接收者分发
 */
public class MsgDispatcher implements MessageBus {

    /**
     * Passed to the matcher objects created in observeTag and observeMessage.
     */
    private MsgDispatcher self = null;
    private ReceiverIndex receiverIndex = new ReceiverIndex();
    private WorkHandler handler = null;

    // 消息名与编号的双向映射,最多保留MAX_CACHE_SIZE条
    static int MAX_CACHE_SIZE = 1000;
    /**
     * Both maps gain one entry per new name, in the same order, so their evictions stay paired; an
     * evicted name gets a new id the next time it is used.
     */
    private static HashMap<String, Integer> nameToId = new BoundedStringIdMap();
    private static HashMap<Integer, String> idToName = new BoundedIdStringMap();
    /**
     * Ids start at 0 and only increase, guarded by idOf's class lock.
     */
    private static int nextId = 0;

    /**
     * Synchronized on the class, the same lock nameOf takes. Example: the first tag gets 0, the
     * next new tag gets 1, and a repeated tag reuses its id.
     */
    private static synchronized int idOf(String name) {
        Integer currentId = nameToId.get(name);
        if (currentId == null) {
            currentId = nextId++;
            nameToId.put(name, currentId);
            idToName.put(currentId, name);
        }
        return currentId;
    }

    public MsgDispatcher() {
        self = this;
        // The handler is created before checkMainThread because that method posts to it on
        // failure.
        handler = new WorkHandler(MsgDispatcher.class.getName());
        checkMainThread();
        // SerializedSubject lets post be called from any thread while BusSubject sees one call at
        // a time; the subject must exist before subscribeAll attaches to it.
        subject = new SerializedSubject<>(BusSubject.create());
        receiverIndex = new ReceiverIndex();
        subscribeAll();
    }


    final void subscribeMessages() {
        // observeOn moves dispatch onto the main thread; MessageSubscriber calls this method again
        // after an error to reattach.
        subject.ofType(MessageEnvelope.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageSubscriber(this));
    }

    final void subscribeAll() {
        subscribeMessages();
        subscribeTags();
    }

    private void subscribeTags() {
        subject.ofType(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TagSubscriber(this));
    }

    private Subject<Object, Object> subject;

    public WorkHandler getHandler() {
        return handler;
    }

    private String nameOf(int id) {
        synchronized (MsgDispatcher.class) {
            return idToName.get(id);
        }
    }

    /**
     * 将消息分发给登记的各个接收者
     */
    final boolean dispatch(MessageEnvelope msg) {
        // A tag evicted from the id cache yields a null name and normally finds no receivers.
        List<ReceiverEntry> receivers = receiverIndex.getReceivers(nameOf(msg.getWhat()));
        if (receivers == null || receivers.size() == 0) {
            LogFacade.error("no client to post.");
            return false;
        }
        for (int i = 0; i < receivers.size(); i++) {
            ReceiverEntry entry = receivers.get(i);
            // A receiver instance is fetched for each entry; when none is available the entry is
            // skipped and logged.
            Object receiver = IncubatorManager.getInstance(entry.getReceiverClass());
            try {
                if (receiver != null) {
                    deliver(msg, entry, receiver, true);
                } else {
                    LogFacade.error("message:" + msg.getWhat() + " can't find client");
                }
            } catch (Throwable t) {
                // Catching per entry keeps one failing receiver from stopping delivery to the
                // rest.
                LogFacade.exception(t, t.getMessage());
            }
        }
        return false;
    }

    /**
     * 运行感兴趣消息的接收器
     *
     * @param msg      接收的消息
     * @param entry    接收者的登记项
     * @param receiver 接收消息的持有者
     * @param async    是否异步执行
     * @return 同步执行时为接收方法的返回值
     */
    private Object deliver(MessageEnvelope msg, ReceiverEntry entry, Object receiver, boolean async) {
        // The task writes the invoked method's return value here; with async true it is read
        // before the task may have run, so only the synchronous path reliably returns the result.
        final Object[] args = new Object[1];
        args[0] = null;
        Runnable command = null;
        Method method = null;

        try {
            method = findMethod(entry);
        } catch (NoSuchMethodException e) {
            LogFacade.exception(e, "the message: ", msg.getWhat(), " receiver:", entry.getReceiverClass().getName() + "." + entry.getMethodName(), " is not find");
        }
        if (method != null) {
            command = new MethodInvocationTask(this, method, args, receiver, msg);
            if (async) {
                // Priority 1 runs on the dispatcher's own WorkHandler; any other value goes to
                // ThreadUtils.execute.
                if (entry.getPriority() == 1) {
                    handler.post(command);
                } else {
                    ThreadUtils.execute(command);
                }
            } else {
                command.run();
            }
        }
        return args[0];
    }

    private void checkMainThread() {
        // The error is both posted to the work handler and thrown here, so it surfaces in the
        // caller and again on the handler's thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Error e = new Error("Trying to create MsgDispatcher in non-UI thread!");
            handler.post(new ErrorRethrower(this, e));
            throw e;
        }
    }

    private Method findMethod(ReceiverEntry entry) throws NoSuchMethodException {
        Method targetMethod;
        try {
            // Prefers a method taking one MessageEnvelope, then a no-argument one;
            // getDeclaredMethod searches only the class itself, not its superclasses, and a
            // missing no-argument method propagates NoSuchMethodException.
            targetMethod = entry.getReceiverClass().getDeclaredMethod(entry.getMethodName(), MessageEnvelope.class);
        } catch (NoSuchMethodException nsme) {
            targetMethod = entry.getReceiverClass().getDeclaredMethod(entry.getMethodName());
        }

        // setAccessible lets private receiver methods be invoked.
        if (targetMethod != null)
            targetMethod.setAccessible(true);

        return targetMethod;
    }

    /**
     * 建立消息接受者索引,按消息进行索引
     */
    public static class ReceiverIndex {

        /**
         * This is the same map object that ReceiverTable holds, not a copy, so later registrations
         * are visible here.
         */
        private HashMap<String, List<ReceiverEntry>> receiverMap = null;

        public ReceiverIndex() {
            loadReceivers();
        }

        private void loadReceivers() {
            receiverMap = ReceiverTable.getReceivers();
        }

        public List<ReceiverEntry> getReceivers(String key) {
            return receiverMap.get(key);
        }
    }

    public static class MessageEnvelope<ExternalType> {
        private Message message;
        private int sequence = -1;

        public MessageEnvelope(String tag) {
            this(tag, null);
        }

        public Bundle getData() {
            // The bundle is returned only when obj is set, which the tag constructors do through
            // MessageExtra; envelopes built from a raw Message with null obj give null.
            if (message != null && message.obj != null) {
                return message.getData();
            } else {
                return null;
            }
        }

        public int getWhat() {
            return message != null ? message.what : -1;
        }

        public MessageEnvelope(String tag, Bundle data) {
            this(tag, data, null);
        }

        public MessageEnvelope(String tag, Bundle data, ProgressListener progressListener) {
            this(tag, data, null, progressListener);
        }

        public MessageEnvelope(final Message message, final String tag) {
            this.message = message;
            // The passed Message is reused, and its what is overwritten with the tag's id.
            this.message.what = idOf(tag);
        }

        public MessageEnvelope(String tag, Bundle data, ExternalType payload, final ProgressListener progressListener) {
            this.message = new Message();

            this.message.what = idOf(tag);
            this.message.setData(data);
            // A MessageExtra is always stored, even when payload and listener are both null, so
            // getData works for these envelopes.
            this.message.obj = new MessageExtra(payload, progressListener);
        }

    }

    public static class MessageExtra<Obj> {
        private Obj payload;
        private ProgressListener callback;

        public MessageExtra(Obj payload, final ProgressListener callback) {
            this.payload = payload;
            this.callback = callback;
        }
    }


    @Override
    public void post(Object value) {
        // Exceptions that subscribers throw back during onNext are printed and logged instead of
        // reaching the caller.
        try {
            subject.onNext(value);
        } catch (Exception e) {
            e.printStackTrace();
            LogFacade.info("消息总线异常", e.getMessage());
        }
    }

    @Override
    public Observable<String> observeTag(String tag) {
        // Observers see only String values equal to the given tag.
        return subject.ofType(String.class).filter(new TagMatcher(self, tag));
    }

    @Override
    public <ExtType> Observable<? extends MessageEnvelope<ExtType>> observeMessage(MessageEnvelope<ExtType> messageEnvelope) {
        // Filters by the template envelope's runtime class, then by its what id.
        return (Observable<MessageEnvelope<ExtType>>) subject.ofType(messageEnvelope.getClass())
                .filter(new MessageTypeMatcher(self, messageEnvelope));
    }
}
