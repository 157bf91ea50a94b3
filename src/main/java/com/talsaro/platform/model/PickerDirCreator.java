package com.talsaro.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PickerDir from a parcel, in the order PickerDir.writeToParcel wrote it.
 */
public final class PickerDirCreator implements Parcelable.Creator<PickerDir> {

    @Override
    public PickerDir createFromParcel(Parcel in) {
        return new PickerDir(in);
    }

    @Override
    public PickerDir[] newArray(int size) {
        return new PickerDir[size];
    }
}
