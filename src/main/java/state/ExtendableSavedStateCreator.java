/*
 * Parcelable creator that rebuilds ExtendableSavedState from a Parcel, with or without a class
 * loader.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator {

  @Override
  public ExtendableSavedState[] newArray(int size) {
    return new ExtendableSavedState[size];
  }

  @Override
  public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
    return new ExtendableSavedState(parcel, loader, null);
  }

  @Override
  public ExtendableSavedState createFromParcel(Parcel parcel) {
    // Without a loader, the state gets null, the same as calling the two-argument form with null.
    return new ExtendableSavedState(parcel, null, null);
  }
}
