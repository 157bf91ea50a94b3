/*
 * Wraps one notification button so it can travel in a parcel with the rest of an upload's
 * notification settings, and turns it into a NotificationCompat action when the notification is
 * built.
 */
package com.dradalia.talsaro.upload

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.NotificationCompat

/**
 * A button on an upload notification: its icon, its label and what it fires.
 */
class UploadNotificationAction(
    val icon: Int,
    val title: String?,
    val actionIntent: PendingIntent?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them (icon, title, intent), so the two
     * must change together.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(PendingIntent::class.java.classLoader)
    )

    /**
     * Builds a new action on each call; buildNotification calls this for every action each time it
     * builds a notification.
     */
    fun toAction(): NotificationCompat.Action = NotificationCompat.Action.Builder(icon, title, actionIntent).build()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeParcelable(actionIntent, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadNotificationAction> = object : Parcelable.Creator<UploadNotificationAction> {
            override fun createFromParcel(parcel: Parcel): UploadNotificationAction = UploadNotificationAction(parcel)
            override fun newArray(size: Int): Array<UploadNotificationAction?> = arrayOfNulls(size)
        }
    }
}
