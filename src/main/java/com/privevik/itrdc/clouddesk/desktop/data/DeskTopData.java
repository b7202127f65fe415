/*
 * Describes one desktop in the list as strings (id, name, flavor, image, OS, CPU, memory, disk
 * sizes, status, summary). It is Parcelable so it can be passed between Android components. The
 * Parcel constructor and writeToParcel move the same thirteen strings in the same order, so a new
 * field has to be added at the same position in both, or every later field is read into the wrong
 * slot. chooseNet replaces its status with the one from the fetched details.
 */
package com.privevik.itrdc.clouddesk.desktop.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DeskTopData implements Parcelable {

    /**
     * desktopId
     */
    public String desktopId;

    /**
     * 名称
     */
    public String desktopName;

    /**
     * 配置
     */
    public String flavorName;

    /**
     * 镜像名称
     */
    public String imageName;

    /**
     * 镜像类型
     */
    public String osType;

    /**
     * 系统名称
     */
    public String osName;

    /**
     * 系统位数
     */
    public String osBit;

    /**
     * CPU
     */
    public String cpuCore;

    /**
     * 内存
     */
    public String memoryGB;

    /**
     * 系统盘
     */
    public String rootDiskGB;

    /**
     * 数据盘
     */
    public String dataDiskGB;

    /**
     * 状态
     */
    public String status;

    /**
     * 描述
     */
    public String summary;

    /**
     * Leaves every field null, for callers that fill the object through setters or direct field
     * access.
     */
    public DeskTopData() {
    }

    public String getCpuCore() {
        return cpuCore;
    }

    public String getDataDiskGB() {
        return dataDiskGB;
    }

    public String getDesktopId() {
        return desktopId;
    }

    public String getDesktopName() {
        return desktopName;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getMemoryGB() {
        return memoryGB;
    }

    public String getOsBit() {
        return osBit;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsType() {
        return osType;
    }

    public String getRootDiskGB() {
        return rootDiskGB;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public void setCpuCore(String cpuCore) {
        this.cpuCore = cpuCore;
    }

    public void setDataDiskGB(String dataDiskGB) {
        this.dataDiskGB = dataDiskGB;
    }

    public void setDesktopId(String desktopId) {
        this.desktopId = desktopId;
    }

    public void setDesktopName(String desktopName) {
        this.desktopName = desktopName;
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setMemoryGB(String memoryGB) {
        this.memoryGB = memoryGB;
    }

    public void setOsBit(String osBit) {
        this.osBit = osBit;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setRootDiskGB(String rootDiskGB) {
        this.rootDiskGB = rootDiskGB;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Reads in exactly the order that writeToParcel writes, from desktopId first to summary last.
     * A mismatch at any position shifts every field after it.
     */
    protected DeskTopData(Parcel in) {
        this.desktopId = in.readString();
        this.desktopName = in.readString();
        this.flavorName = in.readString();
        this.imageName = in.readString();
        this.osType = in.readString();
        this.osName = in.readString();
        this.osBit = in.readString();
        this.cpuCore = in.readString();
        this.memoryGB = in.readString();
        this.rootDiskGB = in.readString();
        this.dataDiskGB = in.readString();
        this.status = in.readString();
        this.summary = in.readString();
    }

    /**
     * Null fields are written as null strings and come back as null when read.
     */
    @Override
    public void writeToParcel( Parcel dest,  int flags) {
        dest.writeString(this.desktopId);
        dest.writeString(this.desktopName);
        dest.writeString(this.flavorName);
        dest.writeString(this.imageName);
        dest.writeString(this.osType);
        dest.writeString(this.osName);
        dest.writeString(this.osBit);
        dest.writeString(this.cpuCore);
        dest.writeString(this.memoryGB);
        dest.writeString(this.rootDiskGB);
        dest.writeString(this.dataDiskGB);
        dest.writeString(this.status);
        dest.writeString(this.summary);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR required by Parcelable, which Android uses to rebuild instances from a Parcel
     * and to allocate typed arrays.
     */
    public static final Creator<DeskTopData> CREATOR = new Creator<DeskTopData>() {
        @Override
        public DeskTopData createFromParcel( Parcel in) {
            return new DeskTopData(in);
        }

        // Elements of the returned array start out null.
        @Override
        public DeskTopData[] newArray(int size) {
            return new DeskTopData[size];
        }
    };
}
