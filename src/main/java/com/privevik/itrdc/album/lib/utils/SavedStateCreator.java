/*
 * Parcelable creator that rebuilds CameraPickerHelper.SavedState through its Parcel constructor.
 */
package com.privevik.itrdc.album.lib.utils;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<CameraPickerHelper.SavedState> {

  @Override public CameraPickerHelper.SavedState createFromParcel(Parcel source) {
    return new CameraPickerHelper.SavedState(source);
  }

  /**
   * Returns an array of the given length filled with nulls, as Parcelable.Creator expects.
   */
  @Override public CameraPickerHelper.SavedState[] newArray(int size) {
    return new CameraPickerHelper.SavedState[size];
  }
}
