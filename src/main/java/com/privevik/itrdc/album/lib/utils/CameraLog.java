package com.privevik.itrdc.album.lib.utils;

/**
 * Log of camera. Currently a no-op.
 */

public class CameraLog {

  /**
   * Discards msg, so calls cost only the building of the message string.
   */
  public static void log(String msg) {
  }
}
