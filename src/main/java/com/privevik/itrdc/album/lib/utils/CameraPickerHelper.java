package com.privevik.itrdc.album.lib.utils;

import android.hardware.Camera;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Camera checks of the picker, and the state it keeps across a configuration change.
 */
public class CameraPickerHelper {

    /**
     * True when the camera with this id can be opened now (it is released at once).
     */
    public boolean isCameraAvailable(int cameraId) {
        try {
            Camera camera = Camera.open(cameraId);
            camera.release();
            return true;
        } catch (RuntimeException e) {
            CameraLog.log("camera " + cameraId + " is not available.");
            return false;
        }
    }

    public static class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        String sourceFilePath;

        SavedState(Parcel in) {
            sourceFilePath = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sourceFilePath);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
