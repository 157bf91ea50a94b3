/*
 * Holds a video's id, title, duration, local Uri and date, and carries them across Android
 * Parcels: writeToParcel writes the five fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.talsaro.data.model.common;

import com.google.gson.annotations.Expose;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class VideoDetailInfo implements Parcelable {

    @Expose public Integer id;
    @Expose public String title;
    @Expose public Long duration;
    @Expose public Uri localUri;
    @Expose public long date;

    public VideoDetailInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and duration are boxed, so a null is written as zero; only date is a
        // primitive.
        dest.writeInt(this.id != null ? this.id : 0);
        dest.writeString(this.title);
        dest.writeLong(this.duration != null ? this.duration : 0L);
        dest.writeParcelable(this.localUri, flags);
        dest.writeLong(this.date);
    }

    /**
     * Reads in exactly the write order, so changing either side alone shifts every later field.
     * Because nulls were written as zero, a null id or duration comes back as 0, not null.
     */
    public VideoDetailInfo(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.duration = in.readLong();
        this.localUri = in.readParcelable(Uri.class.getClassLoader());
        this.date = in.readLong();
    }

    public static final Creator<VideoDetailInfo> CREATOR = new Creator<VideoDetailInfo>() {
        @Override
        public VideoDetailInfo createFromParcel(Parcel source) {
            return new VideoDetailInfo(source);
        }

        @Override
        public VideoDetailInfo[] newArray(int size) {
            return new VideoDetailInfo[size];
        }
    };
}
