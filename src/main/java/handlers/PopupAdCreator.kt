/*
 * Parcelable creator that rebuilds a PopupAd through its Parcel constructor and makes null-filled
 * arrays of the requested size.
 */
package handlers

import android.os.Parcel
import android.os.Parcelable
import io.adrop.ads.popupAd.PopupAd

class PopupAdCreator : Parcelable.Creator<PopupAd?> {
    override fun createFromParcel(parcel: Parcel): PopupAd? {
        return PopupAd(parcel)
    }

    override fun newArray(size: Int): Array<PopupAd?> {
        return arrayOfNulls<PopupAd?>(size)
    }
}
