/*
 * One version-history entry (id, version code, publish date, content), made Parcelable so it can
 * be passed between Android components.
 */
package com.privevik.itrdc.clouddesk.desktop.data;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionData implements Parcelable {
    /**
     * VersionId
     */
    private int versionId;

    /**
     * VersionCode
     */
    private String versionCode;

    /**
     * PublishDate
     */
    private long publishDate;

    /**
     * Content
     */
    private String content;

    public String getContent() {
        return content;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPublishDate(long publishDate) {
        this.publishDate = publishDate;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    /**
     * Writes an int, a string, a long and a string. The Parcel constructor must read the same
     * types in the same order, because a Parcel stores no field names.
     */
    @Override
    public void writeToParcel( Parcel dest,  int flags) {
        dest.writeInt(this.versionId);
        dest.writeString(this.versionCode);
        dest.writeLong(this.publishDate);
        dest.writeString(this.content);
    }

    public VersionData() {
    }

    /**
     * Mirrors writeToParcel; reading a long where an int was written would misalign every later
     * field.
     */
    protected VersionData(Parcel in) {
        this.versionId = in.readInt();
        this.versionCode = in.readString();
        this.publishDate = in.readLong();
        this.content = in.readString();
    }

    /**
     * Required by Parcelable so Android can rebuild instances and allocate arrays.
     */
    public static final Parcelable.Creator<VersionData> CREATOR = new Parcelable.Creator<VersionData>() {
        @Override
        public VersionData createFromParcel( Parcel source) {
            return new VersionData(source);
        }

        @Override
        public VersionData[] newArray(int size) {
            return new VersionData[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
