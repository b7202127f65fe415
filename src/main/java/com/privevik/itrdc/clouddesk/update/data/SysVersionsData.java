/*
 * Has the same shape as DependentSysVersionsData but fills CheckUpdateData's sysVersions list:
 * size and version code as text, a numeric software version id and a description. Being a
 * Parcelable lets it travel inside its parent through an intent.
 */
package com.privevik.itrdc.clouddesk.update.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SysVersionsData implements Parcelable {

    private String size;
    private int softwareVersionId;
    private String versionCode;
    private String versionDesc;

    public SysVersionsData() {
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
        // The write order string, int, string, string must be mirrored exactly by the Parcel
        // constructor below, or values land in the wrong fields.
        dest.writeString(this.size);
        dest.writeInt(this.softwareVersionId);
        dest.writeString(this.versionCode);
        dest.writeString(this.versionDesc);
    }

    /**
     * Reads in the order writeToParcel wrote; CREATOR calls this for each element when
     * CheckUpdateData's list is rebuilt.
     */
    protected SysVersionsData(Parcel in) {
        this.size = in.readString();
        this.softwareVersionId = in.readInt();
        this.versionCode = in.readString();
        this.versionDesc = in.readString();
    }

    /**
     * Found by name through the class loader that CheckUpdateData passes to readList.
     */
    public static final Parcelable.Creator<SysVersionsData> CREATOR = new Parcelable.Creator<SysVersionsData>() {
        @Override public SysVersionsData createFromParcel(Parcel source) {
            return new SysVersionsData(source);
        }

        @Override public SysVersionsData[] newArray(int size) {
            return new SysVersionsData[size];
        }
    };
}
