package com.drasano.spice.config;

import android.os.Build;

public class SpiceConfig {
  public static final int sdkVersion = Build.VERSION.SDK_INT;
  public static boolean debugEnabled = false;

  /**
   * Declared volatile so that a write from one thread is seen by readers on other threads.
   */
  public static volatile int defaultVncPort = 5900;
}
