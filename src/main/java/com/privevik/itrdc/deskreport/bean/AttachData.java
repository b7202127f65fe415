/*
 * Carries an attachment upload result (return code, message, sheet id and attachment ids) that can
 * pass through an Android Parcel; UploadPicData nests it. writeToParcel and the Parcel constructor
 * must keep the same field order, or values are read into the wrong fields.
 */
package com.privevik.itrdc.deskreport.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachData implements Parcelable{
    private long[] attachIds;
    private String retCode;
    private String retMsg;
    private String wsheetId;

    /**
     * Reads in the order writeToParcel writes: three strings, then the id array. An array written
     * as null comes back as null.
     */
    protected AttachData(Parcel in) {
        retCode = in.readString();
        retMsg = in.readString();
        wsheetId = in.readString();
        attachIds = in.createLongArray();
    }

    public static final Creator<AttachData> CREATOR = new Creator<AttachData>() {
        @Override
        public AttachData createFromParcel(Parcel in) {
            return new AttachData(in);
        }

        @Override
        public AttachData[] newArray(int size) {
            return new AttachData[size];
        }
    };

    /**
     * Returns the stored array itself, so edits made by the caller change this object.
     */
    public long[] getAttachIds() {
        return attachIds;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public String getWsheetId() {
        return wsheetId;
    }

    public void setAttachIds(long[] attachIds) {
        this.attachIds = attachIds;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public void setWsheetId(String wsheetId) {
        this.wsheetId = wsheetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(retCode);
        dest.writeString(retMsg);
        dest.writeString(wsheetId);
        dest.writeLongArray(attachIds);
    }
}
