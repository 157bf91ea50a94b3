package com.dradalia.talsaro.upload

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * One upload status change as the upload service broadcasts it: the status, the upload's info
 * and, for a finished or failed upload, the server's response.
 */
class BroadcastData() : Parcelable {

    enum class Status { IN_PROGRESS, ERROR, COMPLETED, CANCELLED, START }

    var status: Status? = null
    var uploadInfo: UploadInfo? = null
    var serverResponse: ServerResponse? = null

    internal constructor(parcel: Parcel) : this() {
        status = parcel.readInt().let { if (it < 0) null else Status.values()[it] }
        uploadInfo = parcel.readParcelable(UploadInfo::class.java.classLoader)
        serverResponse = parcel.readParcelable(ServerResponse::class.java.classLoader)
    }

    /** An intent for [action] carrying this data, for sendBroadcast. */
    fun toIntent(action: String): Intent = Intent(action).putExtra(PARAM_BROADCAST_DATA, this)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status?.ordinal ?: -1)
        dest.writeParcelable(uploadInfo, flags)
        dest.writeParcelable(serverResponse, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val PARAM_BROADCAST_DATA = "broadcastData"

        @JvmField
        val CREATOR: Parcelable.Creator<BroadcastData> = BroadcastDataCreator()
    }
}
