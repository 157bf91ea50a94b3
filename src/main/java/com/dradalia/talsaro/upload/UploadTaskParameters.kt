/*
 * Holds the settings an upload task runs with and carries them across a Parcel. The constructor
 * taking a Parcel reads the fields in exactly the order writeToParcel writes them. Adding or
 * moving a field therefore means changing both in step. CREATOR is the hook Android uses to
 * rebuild instances.
 */
package com.dradalia.talsaro.upload

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * Parameters defining the behavior of an upload.
 * Parcelable for transport to the upload service.
 */
class UploadTaskParameters : Parcelable {
    var notificationConfig: UploadNotificationConfig? = null
    var uuid: String = ""

    var mapSentLastOptions: HashMap<String, Any> = hashMapOf()
    var useAlvolo: Boolean = true
    var postId: Long = 0
    var taskId: Int = 0
    var centerId: Long = 0
    var classId: Long = 0
    private var maxRetries: Int = 0
    var autoDeleteSuccessfullyUploadedFiles: Boolean = false
    var strClearUnSentData: String? = null

    var uploadInfoTitle: String? = null

    constructor() {
        useAlvolo = true
    }

    internal constructor(`in`: Parcel) {
        // Set here, then overwritten by the final byte read below.
        useAlvolo = true
        // A null uuid comes back as an empty string.
        uuid = `in`.readString() ?: ""
        postId = `in`.readLong()
        taskId = `in`.readInt()
        centerId = `in`.readLong()
        classId = `in`.readLong()
        maxRetries = `in`.readInt()
        autoDeleteSuccessfullyUploadedFiles = `in`.readByte().toInt() == 1
        notificationConfig = `in`.readParcelable(UploadNotificationConfig::class.java.classLoader)
        strClearUnSentData = `in`.readString()
        uploadInfoTitle = `in`.readString()
        // A null value, or one that is not a HashMap, yields an empty map.
        mapSentLastOptions = `in`.readSerializable() as? HashMap<String, Any> ?: hashMapOf()
        useAlvolo = `in`.readByte().toInt() == 1
    }

    fun getMaxRetries(): Int = maxRetries

    /** Negative values are stored as 0. */
    fun setMaxRetries(maxRetries: Int): UploadTaskParameters {
        // Negative values are clamped, so -2 becomes 0; returning this allows chained setters.
        this.maxRetries = if (maxRetries < 0) 0 else maxRetries
        return this
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeLong(postId)
        dest.writeInt(taskId)
        dest.writeLong(centerId)
        dest.writeLong(classId)
        dest.writeInt(maxRetries)
        // Booleans travel as one byte: 1 for true and 0 for false.
        dest.writeByte((if (autoDeleteSuccessfullyUploadedFiles) 1 else 0).toByte())
        dest.writeParcelable(notificationConfig, 0)
        dest.writeString(strClearUnSentData)
        dest.writeString(uploadInfoTitle)
        // Serializing the map serializes its values, so each value must itself be Serializable for
        // this write to succeed.
        dest.writeSerializable(mapSentLastOptions)
        dest.writeByte((if (useAlvolo) 1 else 0).toByte())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadTaskParameters> = object : Parcelable.Creator<UploadTaskParameters> {
            override fun createFromParcel(parcel: Parcel): UploadTaskParameters = UploadTaskParameters(parcel)
            override fun newArray(size: Int): Array<UploadTaskParameters?> = arrayOfNulls(size)
        }
    }
}
