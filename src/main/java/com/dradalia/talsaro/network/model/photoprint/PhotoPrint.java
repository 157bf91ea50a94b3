/*
 * A photo chosen for printing, carrying its frame, type, rotation, filter id and strength, and
 * crop size as JSON fields, plus local task and filter flags and a content Uri. It is Parcelable:
 * writeToParcel and the Parcel constructor handle the same fields in the same order after the
 * KageBase part, and the getters turn null values into 0, an empty string or -1.
 */
package com.dradalia.talsaro.network.model.photoprint;

import json.JsonField;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dradalia.talsaro.network.kage.KageBase;

import util.StringHelper;

public class PhotoPrint extends KageBase {
    @JsonField
    public Long id;
    @JsonField
    public Long frame;
    @JsonField
    public Integer type;
    @JsonField
    public Boolean is_origin;

    @JsonField
    public Float degree;
    @JsonField
    public Float intensity;
    @JsonField
    public String filterId;

    @JsonField
    public Boolean has_crop;

    @JsonField
    public Integer cropWidth;
    @JsonField
    public Integer cropHeight;



    /**
     * Local state only, not mapped to JSON; carried through parcels as one byte each.
     */
    private boolean isTasked;
    private boolean isFilteredImage;

    public Uri uri = null;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        // A missing id reads as -1.
        return (id == null) ? -1 : id;
    }

    public PhotoPrint() {

    }

    /**
     * Builds an unedited original: is_origin true and has_crop false, with the given rotation and
     * filter settings.
     */
    public PhotoPrint(float degree, float intensity, String filterId) {
        this.degree = degree;
        this.intensity = intensity;
        this.filterId = filterId;
        is_origin = true;
        has_crop = false;
    }

    protected PhotoPrint(Parcel in) {
        // The superclass part comes first, and every value below must be read in exactly the order
        // writeToParcel writes it; a mismatch shifts every later value.
        super(in);
        id = (Long)in.readValue(Long.class.getClassLoader());
        frame = (Long)in.readValue(Long.class.getClassLoader());
        type = (Integer)in.readValue(Integer.class.getClassLoader());
        is_origin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        degree = (Float)in.readValue(Float.class.getClassLoader());
        intensity = (Float)in.readValue(Float.class.getClassLoader());
        filterId = in.readString();
        has_crop = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A non-zero byte means true, matching the 1 or 0 that writeToParcel writes.
        isTasked = in.readByte() != 0;
        isFilteredImage = in.readByte() != 0;
        uri = in.readParcelable(Uri.class.getClassLoader());
        cropWidth = (Integer)in.readValue(Integer.class.getClassLoader());
        cropHeight = (Integer)in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(frame);
        dest.writeValue(type);
        dest.writeValue(is_origin);
        dest.writeValue(degree);
        dest.writeValue(intensity);
        dest.writeString(filterId);
        dest.writeValue(has_crop);

        dest.writeByte((byte) (isTasked ? 1 : 0));
        dest.writeByte((byte) (isFilteredImage ? 1 : 0));

        dest.writeParcelable(uri, flags);
        // The crop size comes last here and last in the constructor.
        dest.writeValue(cropWidth);
        dest.writeValue(cropHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PhotoPrint> CREATOR = new Parcelable.Creator<PhotoPrint>() {
        @Override
        public PhotoPrint createFromParcel(Parcel source) {
            return new PhotoPrint(source);
        }

        @Override
        public PhotoPrint[] newArray(int size) {
            return new PhotoPrint[size];
        }
    };

    public float getCrorpRotation() {
        return (degree == null) ? 0.0f : degree;
    }
    public float getIntensity() {
        return (intensity == null) ? 0.0f : intensity;
    }
    public String getFilterId() {
        return (filterId == null) ? "" : filterId;
    }

    public String getFilePath() {
        // Returns the inherited original_file_path when StringHelper.isNotNull accepts it,
        // otherwise an empty string.
        return (StringHelper.isNotNull(original_file_path)) ? original_file_path : "";
    }

    public boolean isTasked() {
        return isTasked;
    }

    public void setTasked(boolean tasked) {
        isTasked = tasked;
    }

    public boolean isFilteredImage() {
        return isFilteredImage;
    }

    public void setFilteredImage(boolean filteredImage) {
        isFilteredImage = filteredImage;
    }
}
