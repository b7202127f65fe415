/*
 * Describes one video entry (video, poster and thumbnail URLs, a poster resource id and a title)
 * as a mutable bean that Android can flatten into a Parcel and rebuild through CREATOR.
 * writeToParcel and the Parcel constructor share one fixed field order, and that shared order is
 * what lets an instance survive the round trip.
 */
package com.drasano.spice.model;

import android.os.Parcel;
import android.os.Parcelable;

public class YunBoVideo implements Parcelable {

    private String videoUrl;
    private String posterUrl;
    private String thumbnailUrl;
    private int posterResId;
    private String title;

    public int getPosterResId() {
        return posterResId;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setPosterResId(int posterResId) {
        this.posterResId = posterResId;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoUrl);
        dest.writeString(this.posterUrl);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.posterResId);
        dest.writeString(this.title);
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Creator<YunBoVideo> CREATOR = new Creator<YunBoVideo>() {
        @Override
        public YunBoVideo createFromParcel(Parcel source) {
            return new YunBoVideo(source);
        }

        @Override
        public YunBoVideo[] newArray(int size) {
            return new YunBoVideo[size];
        }
    };

    protected YunBoVideo(Parcel in) {
        this.videoUrl = in.readString();
        this.posterUrl = in.readString();
        this.thumbnailUrl = in.readString();
        this.posterResId = in.readInt();
        this.title = in.readString();

    }

    public YunBoVideo() {
    }
}
