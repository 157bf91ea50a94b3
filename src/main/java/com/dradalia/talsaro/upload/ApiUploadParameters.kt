/*
 * Wraps one optional UploadFile as a Parcelable, where the parcel constructor reads back the
 * single value that writeToParcel writes.
 */
package com.dradalia.talsaro.upload

import android.os.Parcel
import android.os.Parcelable

class ApiUploadParameters : Parcelable {
    var uploadFile: UploadFile? = null

    constructor() : super()

    internal constructor(parcel: Parcel) : this() {
        // A null uploadFile is written as null and read back as null, so the field stays optional
        // after a round trip.
        uploadFile = parcel.readParcelable(UploadFile::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uploadFile, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val PARAM_API_UPLOAD_PARAMETERS = "ApiUploadParameters"
        @JvmField val CREATOR: Parcelable.Creator<ApiUploadParameters> = ApiUploadParametersCreator()
    }
}
