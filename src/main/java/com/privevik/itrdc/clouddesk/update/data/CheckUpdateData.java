/*
 * Holds one update-check result: the offered version's id, numeric code, name, description and
 * force flag, plus two lists of system-version entries. It is a Parcelable, so writeToParcel and
 * the Parcel constructor handle the fields in one fixed order, and CREATOR rebuilds it on the
 * reading side. UpdateActivity receives it as an intent extra and reads its name, description,
 * force flag and version id.
 */
package com.privevik.itrdc.clouddesk.update.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CheckUpdateData implements Parcelable {

    /**
     * Only the exact string "1" in forceUpdate marks a forced update; "0", any other text or null
     * makes UpdateActivity treat the update as optional.
     */
    public static final String UPDATE_FORCE = "1";

    private int softwareVersionId;
    /**
     * Numeric here, while the entries in both version lists keep their version code as a String.
     */
    private long versionCode;
    private String versionDesc;
    private String versionName;
    private String forceUpdate;
    private List<DependentSysVersionsData> dependentSysVersions;
    private List<SysVersionsData> sysVersions;

    public CheckUpdateData() {
    }

    public List<DependentSysVersionsData> getDependentSysVersions() {
        return dependentSysVersions;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public int getSoftwareVersionId() {
        return softwareVersionId;
    }

    public List<SysVersionsData> getSysVersions() {
        return sysVersions;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDependentSysVersions(List<DependentSysVersionsData> dependentSysVersions) {
        this.dependentSysVersions = dependentSysVersions;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setSoftwareVersionId(int softwareVersionId) {
        this.softwareVersionId = softwareVersionId;
    }

    public void setSysVersions(List<SysVersionsData> sysVersions) {
        this.sysVersions = sysVersions;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field; swapping two writes of different types would shift every later read.
        dest.writeInt(this.softwareVersionId);
        dest.writeLong(this.versionCode);
        dest.writeString(this.versionDesc);
        dest.writeString(this.versionName);
        dest.writeString(this.forceUpdate);
        dest.writeList(this.dependentSysVersions);
        dest.writeList(this.sysVersions);
    }

    protected CheckUpdateData(Parcel in) {
        this.softwareVersionId = in.readInt();
        this.versionCode = in.readLong();
        this.versionDesc = in.readString();
        this.versionName = in.readString();
        this.forceUpdate = in.readString();
        // Each list is created first because readList fills an existing list, so both getters
        // return non-null lists after unparceling.
        this.dependentSysVersions = new ArrayList<DependentSysVersionsData>();
        // The element class's loader lets the parcel find DependentSysVersionsData.CREATOR for
        // each element.
        in.readList(this.dependentSysVersions, DependentSysVersionsData.class.getClassLoader());
        this.sysVersions = new ArrayList<SysVersionsData>();
        in.readList(this.sysVersions, SysVersionsData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckUpdateData> CREATOR = new Parcelable.Creator<CheckUpdateData>() {
        @Override public CheckUpdateData createFromParcel(Parcel source) {
            return new CheckUpdateData(source);
        }

        @Override public CheckUpdateData[] newArray(int size) {
            return new CheckUpdateData[size];
        }
    };
}
