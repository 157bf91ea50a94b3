/*
 * Parcelable creator that rebuilds RequestStatus objects through RequestStatus's Parcel
 * constructor and allocates typed arrays of them.
 */
package app.resize;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradalia.talsaro.task.RequestStatus;

public final class RequestStatusCreator implements Parcelable.Creator {
    @Override
    public RequestStatus createFromParcel(Parcel parcel) {
        return new RequestStatus(parcel);
    }

    @Override
    public RequestStatus[] newArray(int size) {
        return new RequestStatus[size];
    }
}
