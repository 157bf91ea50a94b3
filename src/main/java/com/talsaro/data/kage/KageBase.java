/*
 * Holds one image's file data for Gson, Parcelable and Serializable use: size, original and
 * cropped paths, URI, access key, dimensions, sequence, status and load type. writeToParcel and
 * the Parcel constructor must stay in step, since both handle the same eleven values in the same
 * order. CREATOR is the Parcelable.Creator the platform looks up for this type.
 */
package com.talsaro.data.kage;

import app.error.KageBaseCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsaro.data.model.common.CommonClass;

import java.io.Serializable;

import com.google.gson.annotations.Expose;

public class KageBase extends CommonClass implements Parcelable, Serializable {

  public static final Creator<KageBase> CREATOR = new KageBaseCreator();

  @Expose public Long file_size;
  @Expose public String original_file_path;
  @Expose public String original_file_name;
  @Expose public String fileOriginalUri;
  @Expose public String crop_file_path;
  @Expose public String access_key;
  @Expose public Integer height;
  @Expose public Integer width;
  @Expose public Integer seq;
  @Expose public Integer status;
  /**
   * Unlike the other numeric fields this is a primitive int, so it defaults to 0 and is never
   * null.
   */
  @Expose public int imageLoadType;

  public KageBase() {}

  /**
   * The order here is the parcel layout: access key, width, height, size, name, path, seq, status,
   * crop path, URI, load type. Boxed numbers go through writeValue so that a null is written and
   * read back as null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(access_key);
    dest.writeValue(width);
    dest.writeValue(height);
    dest.writeValue(file_size);
    dest.writeString(original_file_name);
    dest.writeString(original_file_path);
    dest.writeValue(seq);
    dest.writeValue(status);
    dest.writeString(crop_file_path);
    dest.writeString(fileOriginalUri);
    // The int is autoboxed to Integer, so writeValue tags it as an Integer, which matches the cast
    // on read.
    dest.writeValue(imageLoadType);
  }

  /**
   * Reads the values back in exactly the write order. Adding, removing or moving a value on only
   * one side shifts every later field.
   */
  public KageBase(Parcel parcel) {
    access_key = parcel.readString();
    width = (Integer) parcel.readValue(Integer.class.getClassLoader());
    height = (Integer) parcel.readValue(Integer.class.getClassLoader());
    file_size = (Long) parcel.readValue(Long.class.getClassLoader());
    original_file_name = parcel.readString();
    original_file_path = parcel.readString();
    seq = (Integer) parcel.readValue(Integer.class.getClassLoader());
    status = (Integer) parcel.readValue(Integer.class.getClassLoader());
    crop_file_path = parcel.readString();
    fileOriginalUri = parcel.readString();
    // This unboxes into the int field; the value was written from a primitive, so it is not null
    // when the parcel came from writeToParcel.
    imageLoadType = (Integer) parcel.readValue(Integer.class.getClassLoader());
  }

  /**
   * 0 means none of the written values is a file descriptor.
   */
  @Override public int describeContents() {
    return 0;
  }
}
