/*
 * Wraps an upload response (code, description and a nested AttachData) that can cross an Android
 * Parcel. The nested object is written and read through its own Parcelable methods.
 */
package com.privevik.itrdc.deskreport.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadPicData implements Parcelable{
    private String code;
    private AttachData data;
    private String desc;

    protected UploadPicData(Parcel in) {
        code = in.readString();
        desc = in.readString();
        // AttachData's class loader lets the Parcel rebuild the nested object. A null data written
        // by writeToParcel reads back as null.
        data = in.readParcelable(AttachData.class.getClassLoader());
    }

    public static final Creator<UploadPicData> CREATOR = new Creator<UploadPicData>() {
        @Override
        public UploadPicData createFromParcel(Parcel in) {
            return new UploadPicData(in);
        }

        @Override
        public UploadPicData[] newArray(int size) {
            return new UploadPicData[size];
        }
    };

    public String getCode() {
        return code;
    }

    public AttachData getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(AttachData data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the constructor reads: code, desc, then data. Changing one side
        // alone shifts every later value.
        dest.writeString(code);
        dest.writeString(desc);
        dest.writeParcelable(data,flags);
    }
}
