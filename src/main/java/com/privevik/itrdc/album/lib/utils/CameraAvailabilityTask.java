/*
 * Checks whether a camera can be used by opening the default camera with Camera.open and releasing
 * it at once, returning false if anything throws.
 */
package com.privevik.itrdc.album.lib.utils;

import android.hardware.Camera;

import java.util.concurrent.Callable;

class CameraAvailabilityTask implements Callable<Boolean> {

  final CameraPickerHelper helper;

  CameraAvailabilityTask(CameraPickerHelper helper) {
    this.helper = helper;
  }

  @Override public Boolean call() throws Exception {
    try {
      Camera camera = Camera.open();
      // Releasing right away frees the camera so that other code can open it after the probe.
      camera.release();
      return true;
    } catch (Exception e) {
      CameraLog.log("camera is not available.");
      return false;
    }
  }
}
