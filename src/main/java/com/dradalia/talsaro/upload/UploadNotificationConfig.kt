/*
 * Holds a ringtone flag and four per-status settings, with fluent setters that return this so
 * calls can be chained; the bulk setters reach all four statuses through allStatuses. It parcels
 * itself field by field so it can travel to the service inside the task parameters, where the
 * progress entry drives the foreground and progress notifications.
 */
package com.dradalia.talsaro.upload

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

/**
 * The notification an upload shows while it runs and when it ends, one
 * [UploadNotificationStatusConfig] a status. Travels to the service inside [UploadTaskParameters].
 */
class UploadNotificationConfig() : Parcelable {
    var isRingToneEnabled: Boolean = true
        private set
    /**
     * Only the parcel constructor replaces these objects; callers change them in place, through
     * the setters below or through their own fields.
     */
    var progress = UploadNotificationStatusConfig()
        private set
    var completed = UploadNotificationStatusConfig()
        private set
    var error = UploadNotificationStatusConfig()
        private set
    var cancelled = UploadNotificationStatusConfig()
        private set

    /**
     * Built anew on each access from the current four fields, so a bulk setter always reaches the
     * instances in use at that moment.
     */
    private val allStatuses: List<UploadNotificationStatusConfig>
        get() = listOf(progress, completed, error, cancelled)

    fun setTitleForAllStatuses(title: String?): UploadNotificationConfig {
        allStatuses.forEach { it.title = title }
        return this
    }

    fun setRingToneEnabled(enabled: Boolean): UploadNotificationConfig {
        isRingToneEnabled = enabled
        return this
    }

    fun setClickIntentForAllStatuses(clickIntent: PendingIntent?): UploadNotificationConfig {
        allStatuses.forEach { it.clickIntent = clickIntent }
        return this
    }

    /**
     * Sets only the error status, so calling setClickIntentForAllStatuses after this overwrites
     * it; the order of calls matters.
     */
    fun setClickIntentForErrorStatus(clickIntent: PendingIntent?): UploadNotificationConfig {
        error.clickIntent = clickIntent
        return this
    }

    fun setClearOnActionForAllStatuses(clearOnAction: Boolean): UploadNotificationConfig {
        allStatuses.forEach { it.clearOnAction = clearOnAction }
        return this
    }

    private constructor(parcel: Parcel) : this() {
        isRingToneEnabled = parcel.readByte().toInt() == 1
        val loader = UploadNotificationStatusConfig::class.java.classLoader
        // readParcelable can return null, and an empty config takes its place, so all four fields
        // stay non-null.
        progress = parcel.readParcelable(loader) ?: UploadNotificationStatusConfig()
        completed = parcel.readParcelable(loader) ?: UploadNotificationStatusConfig()
        error = parcel.readParcelable(loader) ?: UploadNotificationStatusConfig()
        cancelled = parcel.readParcelable(loader) ?: UploadNotificationStatusConfig()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as the byte 1 or 0 and read back by comparing with 1; the order of writes must
        // match the parcel constructor.
        dest.writeByte((if (isRingToneEnabled) 1 else 0).toByte())
        dest.writeParcelable(progress, flags)
        dest.writeParcelable(completed, flags)
        dest.writeParcelable(error, flags)
        dest.writeParcelable(cancelled, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadNotificationConfig> = object : Parcelable.Creator<UploadNotificationConfig> {
            override fun createFromParcel(parcel: Parcel): UploadNotificationConfig = UploadNotificationConfig(parcel)
            override fun newArray(size: Int): Array<UploadNotificationConfig?> = arrayOfNulls(size)
        }
    }
}
