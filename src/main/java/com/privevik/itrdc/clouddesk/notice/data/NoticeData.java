/*
 * Holds one notice for display and carries it between screens as a Parcelable. Fields are filled
 * through the setters or rebuilt from a Parcel. writeToParcel and the Parcel constructor must use
 * the same seven fields in the same order and types, or a notice passed in an Intent would be read
 * back with mixed-up fields.
 */
package com.privevik.itrdc.clouddesk.notice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeData implements Parcelable {
    long msgId;//    消息ID
    String title;           //    消息的标题
    String content;//  消息的内容
    /**
     * NoticeDetailActivity shows validTime through DateUtil.friendlyTime, and NoticeListCallback
     * adds a time offset to it to decide whether the first notice is from today.
     */
    long validTime;//   生效时间
    long deadlineTime;//    失效时间
    int haveRead;//    消息是否已读
    int alertPopup;//是否以弹窗的形式提醒用户
   /**
    * Leaves every field at its default, 0 or null, until the setters fill it.
    */
   public NoticeData(){

   }

    public int getAlertPopup() {
        return alertPopup;
    }

    public String getContent() {
        return content;
    }

    public long getDeadlineTime() {
        return deadlineTime;
    }

    public int getHaveRead() {
        return haveRead;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setAlertPopup(int alertPopup) {
        this.alertPopup = alertPopup;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeadlineTime(long deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public void setHaveRead(int haveRead) {
        this.haveRead = haveRead;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }


    @Override
    public int describeContents() {
        // No field is a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is long, string, string, long, long, int, int, and the Parcel constructor
        // below reads in exactly this order.
        dest.writeLong(this.msgId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.validTime);
        dest.writeLong(this.deadlineTime);
        dest.writeInt(this.haveRead);
        dest.writeInt(this.alertPopup);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, so a title or content written
     * as null comes back as null.
     */
    protected NoticeData(Parcel in) {
        this.msgId = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.validTime = in.readLong();
        this.deadlineTime = in.readLong();
        this.haveRead = in.readInt();
        this.alertPopup = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild a NoticeData from a Parcel, for example when
     * NoticeDetailActivity calls getParcelableExtra.
     */
    public static final Parcelable.Creator<NoticeData> CREATOR = new Parcelable.Creator<NoticeData>() {
        @Override
        public NoticeData createFromParcel(Parcel source) {
            return new NoticeData(source);
        }

        @Override
        public NoticeData[] newArray(int size) {
            // Returns an array of the requested length filled with nulls.
            return new NoticeData[size];
        }
    };
}
