/*
 * Carries a work sheet both when one is created and when history rows are shown, and can cross an
 * Android Parcel together with its list of FileInfo attachments. Its fields fall into sheet
 * creation ones, history list ones and ones shared by both, and each has a plain getter and
 * setter. writeToParcel and the Parcel constructor move every field in one fixed sequence, so the
 * two must change together.
 */
package com.privevik.itrdc.deskreport.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WheetInfo implements Parcelable {
    /**
     * Possible values for status. Nothing in this class checks status against them, so any int can
     * be set.
     */
    public static final int STATUS_200 = 200;
    public static final int STATUS_300 = 300;
    public static final int STATUS_400 = 400;
    public static final int STATUS_401 = 401;
    public static final int STATUS_500 = 500;
    public static final int STATUS_501 = 501;
    public static final int STATUS_600 = 600;
    public static final int STATUS_601 = 601;
    private String comments;
    private String contactName;
    private int createStaff;
    private String emails;

    /**
     * May be null; a null list crosses the Parcel as null. The list elements are written with
     * FileInfo's own writeToParcel.
     */
    private List<FileInfo> fileInfo;
    private String mobilePhone;
    private int orgId;
    private int tenantId;
    private String wsheetDesc;
    /**
     * 工单接口字段
     */
    private String wsheetIp;
    private int wsheetLevel;
    private String wsheetObj;
    private int wsheetObjType;
    private String wsheetSource;
    /**
     * Reached through two getter and setter pairs, the SubTypeId and Subtype spellings. Both pairs
     * read and write this one field, so whichever setter runs last wins.
     */
    private String wsheetSubtypeId;
    private String wsheetTitle;
    //工单类型
    private int wsheetTypeId;

    /**
     * 历史记录列表字段
     */
    private String userAcount;
    /**
     * createdTime crosses the Parcel as a long. status and isLogin are plain ints that stay 0 when
     * never set.
     */
    private long createdTime;
    private int status;

    /**
     * 公用字段
     */
    private String wsheetCode;
    private int isLogin;

    private String clientVersion;

    /**
     * Leaves every field at its default (null or 0) so callers can fill it through the setters.
     */
    public WheetInfo() {
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getComments() {
        return comments;
    }

    public String getContactName() {
        return contactName;
    }

    public int getCreateStaff() {
        return createStaff;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getEmails() {
        return emails;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing files through it changes
     * this sheet. setFileInfo likewise keeps the caller's list.
     */
    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getStatus() {
        return status;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getUserAcount() {
        return userAcount;
    }

    public String getWsheetCode() {
        return wsheetCode;
    }

    public String getWsheetDesc() {
        return wsheetDesc;
    }

    public String getWsheetIp() {
        return wsheetIp;
    }

    public int getWsheetLevel() {
        return wsheetLevel;
    }

    public String getWsheetObj() {
        return wsheetObj;
    }

    public int getWsheetObjType() {
        return wsheetObjType;
    }

    public String getWsheetSource() {
        return wsheetSource;
    }

    /**
     * Returns the same field as getWsheetSubtypeId below; either name can be used.
     */
    public String getWsheetSubTypeId() {
        return wsheetSubtypeId;
    }

    public String getWsheetSubtypeId() {

        return wsheetSubtypeId;
    }

    public String getWsheetTitle() {
        return wsheetTitle;
    }

    public int getWsheetTypeId() {
        return wsheetTypeId;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCreateStaff(int createStaff) {
        this.createStaff = createStaff;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public void setFileInfo(List<FileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserAcount(String userAcount) {
        this.userAcount = userAcount;
    }

    public void setWsheetCode(String wsheetCode) {
        this.wsheetCode = wsheetCode;
    }

    public void setWsheetDesc(String wsheetDesc) {
        this.wsheetDesc = wsheetDesc;
    }

    public void setWsheetIp(String wsheetIp) {
        this.wsheetIp = wsheetIp;
    }

    public void setWsheetLevel(int wsheetLevel) {
        this.wsheetLevel = wsheetLevel;
    }

    public void setWsheetObj(String wsheetObj) {
        this.wsheetObj = wsheetObj;
    }

    public void setWsheetObjType(int wsheetObjType) {
        this.wsheetObjType = wsheetObjType;
    }

    public void setWsheetSource(String wsheetSource) {
        this.wsheetSource = wsheetSource;
    }

    /**
     * Writes the same field as setWsheetSubtypeId, so calling both leaves only the second value.
     */
    public void setWsheetSubTypeId(String wsheetSubtypeId) {
        this.wsheetSubtypeId = wsheetSubtypeId;
    }

    public void setWsheetSubtypeId(String wsheetSubtypeId) {
        this.wsheetSubtypeId = wsheetSubtypeId;
    }

    public void setWsheetTitle(String wsheetTitle) {
        this.wsheetTitle = wsheetTitle;
    }

    public void setWsheetTypeId(int wsheetTypeId) {
        this.wsheetTypeId = wsheetTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // wsheetSubtypeId is written after wsheetTypeId rather than at its declaration place, and
        // the constructor below mirrors exactly that sequence.
        dest.writeString(comments);
        dest.writeString(contactName);
        dest.writeInt(createStaff);
        dest.writeString(emails);
        // writeTypedList writes the size and then each FileInfo's own fields without class names,
        // which is why the reader must name FileInfo.CREATOR.
        dest.writeTypedList(fileInfo);
        dest.writeString(mobilePhone);
        dest.writeInt(orgId);
        dest.writeInt(tenantId);
        dest.writeString(wsheetDesc);
        dest.writeString(wsheetIp);
        dest.writeInt(wsheetLevel);
        dest.writeString(wsheetObj);
        dest.writeInt(wsheetObjType);
        dest.writeString(wsheetSource);
        dest.writeString(wsheetTitle);
        dest.writeInt(wsheetTypeId);
        dest.writeString(wsheetSubtypeId);
        dest.writeString(userAcount);
        dest.writeLong(createdTime);
        dest.writeInt(status);
        dest.writeString(wsheetCode);
        dest.writeInt(isLogin);
        dest.writeString(clientVersion);

    }

    /**
     * Reads each value in the order writeToParcel wrote it. A new field must be added at the same
     * position on both sides, or every later value lands in the wrong field.
     */
    protected WheetInfo(Parcel in) {
        comments = in.readString();
        contactName = in.readString();
        createStaff = in.readInt();
        emails = in.readString();
        // Rebuilds each element through FileInfo.CREATOR and returns null when a null list was
        // written.
        fileInfo = in.createTypedArrayList(FileInfo.CREATOR);
        mobilePhone = in.readString();
        orgId = in.readInt();
        tenantId = in.readInt();
        wsheetDesc = in.readString();
        wsheetIp = in.readString();
        wsheetLevel = in.readInt();
        wsheetObj = in.readString();
        wsheetObjType = in.readInt();
        wsheetSource = in.readString();
        wsheetTitle = in.readString();
        wsheetTypeId = in.readInt();
        wsheetSubtypeId = in.readString();
        userAcount = in.readString();
        createdTime = in.readLong();
        status = in.readInt();
        wsheetCode = in.readString();
        isLogin = in.readInt();
        clientVersion = in.readString();
    }


    /**
     * Lets Android rebuild a WheetInfo from a Parcel and allocate arrays of it.
     */
    public static final Creator<WheetInfo> CREATOR = new Creator<WheetInfo>() {
        @Override
        public WheetInfo createFromParcel(Parcel in) {
            return new WheetInfo(in);
        }

        @Override
        public WheetInfo[] newArray(int size) {
            return new WheetInfo[size];
        }
    };
}
