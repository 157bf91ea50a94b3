/*
 * Holds one in-app message's campaign id, deep link, destination and image URL, and implements
 * Parcelable by hand so it can pass through Android Parcels. writeToParcel and createFromParcel
 * must use the same field order.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.os.Parcel
import android.os.Parcelable

data class InAppMessage(
    val campaignId: String,
    val deepLink: String,
    val destination: String,
    val imageUrl: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
        dest.writeString(deepLink)
        dest.writeString(destination)
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppMessage> = object : Parcelable.Creator<InAppMessage> {
            // Reads the four strings back in the order writeToParcel wrote them; the !! throws a
            // NullPointerException if any read string is null.
            override fun createFromParcel(parcel: Parcel) = InAppMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<InAppMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
