package com.drasano.spice.config;

import android.os.Build;

public class SpiceConfig {
  public static final int sdkVersion = Build.VERSION.SDK_INT;
  public static boolean debugEnabled = false;

  /**
   * Declared volatile so that a write from one thread is seen by readers on other threads.
   */
  public static volatile int defaultVncPort = 5900;

  /**
   * The host that the toolbar pings every 5 s for the network quality; a setting, so that a run can point it
   * at this machine.
   */
  public static volatile String pingHost = "www.baidu.com";
}
