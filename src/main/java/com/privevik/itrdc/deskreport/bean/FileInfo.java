/*
 * Describes one attachment (id, address, creation time) that can cross an Android Parcel;
 * WheetInfo reads lists of it through CREATOR. The no-argument constructor builds instances by
 * hand, and the Parcel constructor reads them back.
 */
package com.privevik.itrdc.deskreport.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FileInfo implements Parcelable {
    private long attachId;
    private String attachAddress;
    private long createdTime;

    public FileInfo() {
    }

    public String getAttachAddress() {
        return attachAddress;
    }


    public long getAttachId() {
        return attachId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setAttachAddress(String attachAddress) {
        this.attachAddress = attachAddress;
    }

    public void setAttachId(long attachId) {
        this.attachId = attachId;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is long, string, long. The Parcel constructor reads the same three in the
        // same order and must change along with this method.
        dest.writeLong(attachId);
        dest.writeString(attachAddress);
        dest.writeLong(createdTime);

    }


    protected FileInfo(Parcel in) {
        attachId = in.readLong();
        attachAddress = in.readString();
        createdTime = in.readLong();
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };
}
