/*
 * Rebuilds each KageBase from a Parcel through its Parcel constructor and allocates KageBase
 * arrays of the requested size.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.talsaro.data.kage.KageBase;

public final class KageBaseCreator implements Parcelable.Creator {
  @Override
  public KageBase createFromParcel(Parcel in) {
    return new KageBase(in);
  }

  @Override
  public KageBase[] newArray(int size) {
    return new KageBase[size];
  }
}
