/*
 * Rebuilds BroadcastData from a Parcel through its Parcel constructor, and supplies empty typed
 * arrays for the Parcelable mechanism.
 */
package com.dradalia.talsaro.upload

import android.os.Parcel
import android.os.Parcelable

class BroadcastDataCreator : Parcelable.Creator<BroadcastData> {
    override fun createFromParcel(parcel: Parcel): BroadcastData {
        return BroadcastData(parcel)
    }

    override fun newArray(size: Int): Array<BroadcastData?> {
        return arrayOfNulls(size)
    }
}
