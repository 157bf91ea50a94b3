/*
 * Reports whether the app may post notifications at app, channel-group and channel level, and
 * whether a package is installed. Both the channel and group checks start from the app-wide
 * switch, and the channel check also needs the group check when a group id is given. Per-channel
 * and per-group state is read only on API 28 and up; API 26 and 27 count as enabled, and below 26
 * both checks return false.
 */
package util

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.os.Build.VERSION_CODES.P
import androidx.core.app.NotificationManagerCompat

object AppNotificationHelper {

    fun Context.isNotificationEnabled() = NotificationManagerCompat.from(this).areNotificationsEnabled()

    /** @throws IllegalArgumentException if no channel matches [channelId] on API 28+ */
    fun Context.isNotificationChannelEnabled(groupId: String?, channelId: String): Boolean {
        return isNotificationEnabled() && (groupId == null || isNotificationGroupEnabled(groupId)) &&
                if (SDK_INT >= O) {
                    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    if (SDK_INT >= P) {
                        val channels = manager.notificationChannels

                        // This early return exits the whole function with false, but when channels
                        // exist and none has channelId, the lookup below throws instead.
                        if (channels.isEmpty()) return false

                        val channel = channels.find { it.id == channelId } ?: throw IllegalArgumentException("no match channel.")

                        channel.importance != NotificationManager.IMPORTANCE_NONE
                    } else true
                } else false
    }

    /** @throws IllegalArgumentException if no group matches [groupId] on API 28+ */
    fun Context.isNotificationGroupEnabled(groupId: String): Boolean {
        return isNotificationEnabled() &&
        if (SDK_INT >= O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (SDK_INT >= P) {
                val groups = manager.notificationChannelGroups

                if (groups.isEmpty()) return false

                val group = groups.find { it.id == groupId } ?: throw IllegalArgumentException("no match group.")

                !group.isBlocked
            } else true
        } else false
    }

    @Suppress("DEPRECATION")
    fun Context.isInstalledApp(packageName: String) = try {
        packageManager?.let {
            it.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } ?: false
    } catch (e: Exception) {
        false
    }
}
