/*
 * Describes one status's notification as UploadTask.buildNotification reads it: title, text, small
 * icon, optional color, click intent, whether it clears on tap, and extra buttons. It parcels
 * every field so it can travel inside UploadNotificationConfig.
 */
package com.dradalia.talsaro.upload

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

/**
 * How the upload notification looks in one status (progress, completed, error, cancelled).
 * A null [message] means no notification is shown for that status.
 */
class UploadNotificationStatusConfig() : Parcelable {
    var title: String? = null
    var message: String? = null
    /**
     * A platform drawable by default, so a status with no icon set still builds a notification.
     */
    var iconResourceID: Int = android.R.drawable.ic_menu_upload
    /**
     * 0 means no color: buildNotification calls setColor only when this is non-zero.
     */
    var iconColorResourceID: Int = 0
    /** Which board the upload belongs to ("notice", "album", ...): picks the large icon. */
    var largeIconKey: String? = null
    var clickIntent: PendingIntent? = null
    /**
     * Has no effect on progress notifications, since buildNotification sets auto-cancel to
     * !inProgress && clearOnAction.
     */
    var clearOnAction: Boolean = false
    val actions: ArrayList<UploadNotificationAction> = ArrayList()

    private constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        iconResourceID = parcel.readInt()
        iconColorResourceID = parcel.readInt()
        largeIconKey = parcel.readString()
        clickIntent = parcel.readParcelable(PendingIntent::class.java.classLoader)
        clearOnAction = parcel.readByte().toInt() == 1
        // readTypedList fills the existing empty list, which is why actions can be a val; it must
        // stay last, as it is in writeToParcel.
        parcel.readTypedList(actions, UploadNotificationAction.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeInt(iconResourceID)
        dest.writeInt(iconColorResourceID)
        dest.writeString(largeIconKey)
        dest.writeParcelable(clickIntent, flags)
        dest.writeByte((if (clearOnAction) 1 else 0).toByte())
        dest.writeTypedList(actions)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadNotificationStatusConfig> = object : Parcelable.Creator<UploadNotificationStatusConfig> {
            override fun createFromParcel(parcel: Parcel): UploadNotificationStatusConfig = UploadNotificationStatusConfig(parcel)
            override fun newArray(size: Int): Array<UploadNotificationStatusConfig?> = arrayOfNulls(size)
        }
    }
}
