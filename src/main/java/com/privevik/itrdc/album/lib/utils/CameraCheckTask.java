/*
 * Wraps the helper's availability check for one camera id as a Callable, so that the check can be
 * submitted to an executor.
 */
package com.privevik.itrdc.album.lib.utils;

import java.util.concurrent.Callable;

class CameraCheckTask implements Callable<Boolean> {

  final CameraPickerHelper helper;
  final int cameraId;

  CameraCheckTask(CameraPickerHelper helper, int cameraId) {
    this.helper = helper;
    this.cameraId = cameraId;
  }

  @Override public Boolean call() throws Exception {
    return helper.isCameraAvailable(cameraId);
  }
}
