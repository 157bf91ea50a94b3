package com.dradalia.talsaro.upload

import android.os.Parcel
import android.os.Parcelable

/**
 * The outcome of one upload request as the upload tasks report it: the HTTP (or the app's own
 * 4100-range) status code, the status line and the body or failure detail.
 */
class ServerResponse(
    statusCode: Int,
    val statusMessage: String?,
    val message: String?
) : Parcelable {

    val statueCode: Int = statusCode

    /** The detail when there is one, else the status line. */
    val errorMessage: String?
        get() = message ?: statusMessage

    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statueCode)
        dest.writeString(statusMessage)
        dest.writeString(message)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "ServerResponse(statusCode=$statueCode, statusMessage=$statusMessage, message=$message)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerResponse> = object : Parcelable.Creator<ServerResponse> {
            override fun createFromParcel(parcel: Parcel): ServerResponse = ServerResponse(parcel)
            override fun newArray(size: Int): Array<ServerResponse?> = arrayOfNulls(size)
        }
    }
}
