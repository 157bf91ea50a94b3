/*
 * Carries two URLs between Android components through a Parcel. The writer and reader handle the
 * two strings in the same fixed order.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Referral(
    val verificationUrl: String,
    val authorizationUrl: String,
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. A null string read here throws on
     * !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(verificationUrl)
        parcel.writeString(authorizationUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Referral> {
        override fun createFromParcel(parcel: Parcel): Referral {
            return Referral(parcel)
        }

        override fun newArray(size: Int): Array<Referral?> {
            return arrayOfNulls(size)
        }
    }

}
