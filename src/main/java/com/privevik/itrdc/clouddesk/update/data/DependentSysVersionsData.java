/*
 * Describes one entry in CheckUpdateData's dependent system-version list: a size and a version
 * code kept as text, a numeric software version id and a description. It is a plain holder that
 * can be parcelled, so it travels inside its parent when that parent is packed into an intent.
 */
package com.privevik.itrdc.clouddesk.update.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DependentSysVersionsData implements Parcelable {

    private String size;
    private int softwareVersionId;
    private String versionCode;
    private String versionDesc;

    public DependentSysVersionsData() {
    }

    public String getSize() {
        return size;
    }

    public int getSoftwareVersionId() {
        return softwareVersionId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSoftwareVersionId(int softwareVersionId) {
        this.softwareVersionId = softwareVersionId;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out as string, int, string, string, and the Parcel constructor must read them
        // back in the same order and with the same types.
        dest.writeString(this.size);
        dest.writeInt(this.softwareVersionId);
        dest.writeString(this.versionCode);
        dest.writeString(this.versionDesc);
    }

    protected DependentSysVersionsData(Parcel in) {
        this.size = in.readString();
        this.softwareVersionId = in.readInt();
        this.versionCode = in.readString();
        this.versionDesc = in.readString();
    }

    /**
     * Parcel.readList finds this field through the class loader passed in CheckUpdateData, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<DependentSysVersionsData> CREATOR = new Parcelable.Creator<DependentSysVersionsData>() {
        @Override public DependentSysVersionsData createFromParcel(Parcel source) {
            return new DependentSysVersionsData(source);
        }

        @Override public DependentSysVersionsData[] newArray(int size) {
            return new DependentSysVersionsData[size];
        }
    };
}
