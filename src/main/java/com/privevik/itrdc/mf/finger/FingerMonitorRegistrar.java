/*
 * Routes the background-to-foreground device message to FingerController.appToForeGround by method
 * name, passing the value 1.
 */
package com.privevik.itrdc.mf.finger;

import com.privevik.itrdc.mf.framework.messaging.ReceiverTable;

/**
 * @explain 模块消息注册相关
 */
public class FingerMonitorRegistrar {
    public static void register() {
        ReceiverTable.register("DeviceMonitor/BackgroundToForceGround", FingerController.class, "appToForeGround", 1);
    }
}
