/*
 * Registers PermissionController's appToForground handler in the receiver table under the
 * background-to-foreground key, so those events are dispatched to it.
 */
package com.privevik.itrdc.clouddesk;

import com.privevik.itrdc.clouddesk.permission.PermissionController;
import com.privevik.itrdc.mf.framework.messaging.ReceiverTable;

public class ForegroundReporter {

  /**
   * 将应用从后台切到前台的事件路由到 PermissionController.appToForground
   */
  public static void notifyAppToForeground() {
    ReceiverTable.register("DeviceMonitor/BackgroundToForceGround",
        PermissionController.class, "appToForground",
        2);
  }
}
