/*
 * Parcelable popup ad. writeToParcel and the Parcel constructor must keep the same field order.
 * Strings read back as null become empty, except cpId, which stays nullable. The reader picks the
 * same SDK branch as the writer, because writeTypedObject and writeParcelable lay out the options
 * differently. Unparcelling goes through CREATOR, a PopupAdCreator.
 */
package io.adrop.ads.popupAd

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import handlers.PopupAdCreator
import io.adrop.ads.model.AdUnitFormat

data class PopupAd(
    val id: String,
    val creative: String,
    val format: AdUnitFormat,
    val callToAction: String,
    val destinationURL: String,
    val width : Double,
    val height : Double,
    val options: PopupOptions?,
    val cpId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        AdUnitFormat.values()[parcel.readInt()],
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readDouble(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.readTypedObject(PopupOptions.CREATOR)
        } else {
            parcel.readParcelable(PopupOptions::class.java.classLoader)
        },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(creative)
        // The ordinal is read back as an index into AdUnitFormat.values(), so reordering that enum
        // changes what parcelled ads decode to.
        parcel.writeInt(format.ordinal)
        parcel.writeString(callToAction)
        parcel.writeString(destinationURL)
        parcel.writeDouble(width)
        parcel.writeDouble(height)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeTypedObject(options, flags)
        } else {
            parcel.writeParcelable(options, flags)
        }

        parcel.writeString(cpId)
    }

    companion object {
        @JvmField
        val CREATOR = PopupAdCreator()
    }

}
