/*
 * Static registry mapping a message name to ReceiverEntry records (method name, receiver class,
 * priority) that MsgDispatcher dispatches to. register appends entries under the class lock, and
 * getReceivers hands out the live map.
 */
package com.privevik.itrdc.mf.framework.messaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息接收者注册表，维护所有对象的消息接收
 */
public class ReceiverTable {
    /**
     * Returned directly by getReceivers, so MsgDispatcher.ReceiverIndex reads this same map.
     */
    static final HashMap<String, List<ReceiverEntry>> receivers = new HashMap<String, List<ReceiverEntry>>();

    public static HashMap<String, List<ReceiverEntry>> getReceivers() {
        return receivers;
    }

    public static synchronized void register(String msgKey, Class controllerClass, String callback, int msgLoop) {
        List<ReceiverEntry> receiverEntries = receivers.get(msgKey);
        if (receiverEntries == null) {
            receiverEntries = new ArrayList<ReceiverTable.ReceiverEntry>();
        }
        // Duplicates are not checked, so registering the same class and method twice delivers each
        // message twice; msgLoop becomes the priority, where 1 selects the dispatcher's work
        // handler.
        receiverEntries.add(new ReceiverEntry(callback, controllerClass, msgLoop));
        receivers.put(msgKey, receiverEntries);
    }

    /**
     * 消息接收方法会被封装成ReceiverEntry,然后记录到Map中
     */
    public static class ReceiverEntry {

        String methodName;
        Class receiverClass;
        int priority;

        public ReceiverEntry(String methodName, Class receiverClass, int priority) {
            this.methodName = methodName;
            this.receiverClass = receiverClass;
            this.priority = priority;
        }

        public String getMethodName() {
            return methodName;
        }

        public int getPriority() {
            return priority;
        }

        public Class getReceiverClass() {
            return receiverClass;
        }

    }

}
