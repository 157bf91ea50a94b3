/*
 * Holds the metadata of one uploaded file (access key, pixel size, byte size, names, paths,
 * sequence, status and load type) and lets it cross Android components as a Parcelable or through
 * Java serialization. writeToParcel and the Parcel constructor handle the fields in the same
 * order, which differs from declaration order: seq and status come before crop_file_path and
 * fileOriginalUri.
 */
package com.dradalia.talsaro.network.kage;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.io.Serializable;

public class KageBase extends CommonClass implements Parcelable,Serializable {

    @Expose
    public String access_key;
    @Expose
    public Integer width;
    @Expose
    public Integer height;
    @Expose
    public Long file_size;
    @Expose
    public String original_file_name;
    @Expose
    public String original_file_path;
    @Expose
    public String crop_file_path;
    @Expose
    public String fileOriginalUri;
    @Expose
    public Integer seq;
    @Expose
    public Integer status;

    @Expose
    public int imageLoadType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.access_key);
        // writeValue writes a type tag with each value, so a null boxed field comes back as null
        // rather than 0.
        dest.writeValue(this.width);
        dest.writeValue(this.height);
        dest.writeValue(this.file_size);
        dest.writeString(this.original_file_name);
        dest.writeString(this.original_file_path);
        dest.writeValue(this.seq);
        dest.writeValue(this.status);
        dest.writeString(this.crop_file_path);
        dest.writeString(this.fileOriginalUri);
        dest.writeValue(this.imageLoadType);
    }

    public KageBase() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a new field must go at the
     * same position in both, or every later field is read from the wrong slot.
     */
    protected KageBase(Parcel in) {
        this.access_key = in.readString();
        this.width = (Integer) in.readValue(Integer.class.getClassLoader());
        this.height = (Integer) in.readValue(Integer.class.getClassLoader());
        this.file_size = (Long) in.readValue(Long.class.getClassLoader());
        this.original_file_name = in.readString();
        this.original_file_path = in.readString();
        this.seq = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.crop_file_path = in.readString();
        this.fileOriginalUri = in.readString();
        // imageLoadType is a primitive int, so the boxed Integer read here is unboxed on
        // assignment.
        this.imageLoadType = (Integer)in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array of null
     * slots.
     */
    public static final Parcelable.Creator<KageBase> CREATOR = new Parcelable.Creator<KageBase>() {
        @Override
        public KageBase createFromParcel(Parcel source) {
            return new KageBase(source);
        }

        @Override
        public KageBase[] newArray(int size) {
            return new KageBase[size];
        }
    };

}
