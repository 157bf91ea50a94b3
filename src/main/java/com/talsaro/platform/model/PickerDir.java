/*
 * Holds one picker folder entry, namely bucket id, name, thumbnail path, item count and drive
 * type, and carries it across Parcel boundaries. writeToParcel and the Parcel constructor must
 * keep the same field order (long, string, string, int, string), or reading the entry back would
 * shift values into the wrong fields.
 */
package com.talsaro.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PickerDir implements Parcelable {

    /**
     * The Parcelable mechanism looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Creator<PickerDir> CREATOR = new PickerDirCreator();

    public long bucketId;
    public String bucketName;
    public String thumbnailPath;
    public int counter;
    public String driveType;

    public PickerDir(
            final long bucketId,
            final String name,
            final String path,
            final int counter,
            final String driveType) {
        this.bucketId = bucketId;
        this.bucketName = name;
        this.thumbnailPath = path;
        this.counter = counter;
        this.driveType = driveType;
    }

    public PickerDir(Parcel in) {
        bucketId = in.readLong();
        bucketName = in.readString();
        thumbnailPath = in.readString();
        counter = in.readInt();
        driveType = in.readString();
    }

    public PickerDir(
            final long bucketId,
            final String name,
            final String path,
            final String driveType
    ) {
        super();
        this.bucketId = bucketId;
        this.bucketName = name;
        this.thumbnailPath = path;
        this.driveType = driveType;
        // The count starts at 1 here, whereas the no-argument constructor leaves it at 0.
        this.counter = 1;
    }

    /**
     * Leaves bucketId and counter at 0 and the strings null. Parcel.writeString accepts null, so
     * such an entry can still be written.
     */
    public PickerDir() {
        super();
    }

    @Override
    public int describeContents() {
        // Returns 0, which means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bucketId);
        dest.writeString(bucketName);
        dest.writeString(thumbnailPath);
        dest.writeInt(counter);
        dest.writeString(driveType);
    }

}
