/*
 * Carries a video's id, title, duration, local Uri, upload flag and date, and can pass between
 * Android components as a Parcelable.
 */
package com.dradalia.talsaro.network.model.common;

import json.JsonField;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class VideoDetailInfo implements Parcelable {
  @JsonField public Integer id;
  @JsonField public String title;
  @JsonField public Long duration;
  @JsonField public Uri localUri;
  @JsonField public Boolean uploaded;
  @JsonField public long date;

  public VideoDetailInfo() {
    id = null;
    title = null;
    duration = null;
    localUri = null;
    uploaded = null;
    date = 0;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The field order here must match the reading constructor. A null id or duration is written
   * as zero.
   */
  @Override public void writeToParcel(Parcel out, int flags) {
    out.writeInt(id != null ? id : 0);
    out.writeString(title);
    out.writeLong(duration != null ? duration : 0L);
    out.writeParcelable(localUri, flags);
    // always written so the reading constructor stays aligned
    out.writeInt(uploaded != null && uploaded ? 1 : 0);
    out.writeLong(date);
  }

  /**
   * Android uses this static CREATOR to rebuild instances from a Parcel; it delegates to the
   * Parcel constructor.
   */
  public static final Parcelable.Creator<VideoDetailInfo> CREATOR = new Parcelable.Creator<VideoDetailInfo>() {
    public VideoDetailInfo createFromParcel(Parcel in) {
      return new VideoDetailInfo(in);
    }

    public VideoDetailInfo[] newArray(int size) {
      return new VideoDetailInfo[size];
    }
  };

  /**
   * Reads in the order writeToParcel writes. Nulls do not survive the round trip: an unset id or
   * duration comes back as 0 and an unset uploaded as false. The Uri is read with Uri's class
   * loader.
   */
  public VideoDetailInfo(Parcel in) {
    id = in.readInt();
    title = in.readString();
    duration = in.readLong();
    localUri = in.readParcelable(Uri.class.getClassLoader());
    uploaded = in.readInt() == 1;
    date = in.readLong();
  }
}
